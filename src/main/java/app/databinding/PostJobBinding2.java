/*
 * Binds a layout with two cards, one for posting a job and one for adding staff, each with an icon
 * and a list, plus two buttons and seven texts. The buttons and texts are filled from a localized
 * string source. The public constructor maps seventeen slots, and the private one hands them to
 * the parent in its parameter order. setLabels, or setVariable with id 17, marks the labels dirty
 * and requests a rebind. executeBindings then reads nine keys and writes one to each view. The
 * dirty bits are read and cleared under the binding's lock, so a change made during a pass is kept
 * for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PostJobBinding2 extends DialogRoleSelectBinding {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // There are no included layouts; slots 10 to 16 are found by view id and slots 1 to 9 by
        // binding tag.
        includes = null;
        views = new SparseIntArray();
        views.put(R.id.nested_scroll_view, 10);
        views.put(R.id.card_post_job, 11);
        views.put(R.id.image_view_search_job_icon, 12);
        views.put(R.id.recycler_view, 13);
        views.put(R.id.card_add_staff, 14);
        views.put(R.id.image_view_hire_icon, 15);
        views.put(R.id.recycler_view_staff, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 1 marks new labels and bit 2 forces a full refresh; it starts with all bits set until
     * the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1L;

    public PostJobBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view
                , 17, includes, views));
    }

    private PostJobBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 9 is passed first and slot 6 second.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[14], (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLabels(@Nullable VernacularStrings labels) {
        this.mLabels = labels;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same id 17 that setVariable accepts for labels.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        VernacularStrings labels = this.mLabels;
        String labelsGetStringKeyValueLabelAddStaffTitle = null;
        String labelsGetStringKeyValueLabelHireStaff = null;
        String labelsGetStringKeyValueLabelChooseYourRoleInEmployer = null;
        String labelsGetStringKeyValueButtonAddStaff = null;
        String labelsGetStringKeyValueTextAddStaffDesc = null;
        String labelsGetStringKeyValueLabelSkip = null;
        String labelsGetStringKeyValueButtonPostAFreeJob = null;
        String labelsGetStringKeyValueLabelChooseYourRoleDesc = null;
        String labelsGetStringKeyValueLabelPostAJobDescritpion = null;
        // Masks bits 1 and 2: a labels change gives 1 & 3 = 1 and a full refresh gives 2 & 3 = 2,
        // so either one rewrites all nine views.
        long fLag = flags & 3;
        // Without labels every value stays null, and the views below are still written, with null.
        if ((fLag != 0) && labels != null) {
            labelsGetStringKeyValueLabelAddStaffTitle = labels.getString("label_add_staff_title");
            labelsGetStringKeyValueLabelHireStaff = labels.getString("label_hire_staff");
            labelsGetStringKeyValueLabelChooseYourRoleInEmployer = labels.getString("label_choose_your_role_in_employer");
            labelsGetStringKeyValueButtonAddStaff = labels.getString("button_add_staff");
            labelsGetStringKeyValueTextAddStaffDesc = labels.getString("text_add_staff_desc");
            labelsGetStringKeyValueLabelSkip = labels.getString("label_skip");
            labelsGetStringKeyValueButtonPostAFreeJob = labels.getString("button_post_a_free_job");
            labelsGetStringKeyValueLabelChooseYourRoleDesc = labels.getString("label_choose_your_role_desc");
            labelsGetStringKeyValueLabelPostAJobDescritpion = labels.getString("label_post_a_job_descritpion");
        }
        // Each key goes to exactly one view; for example "label_skip" goes to titleText and
        // "button_add_staff" goes to cancelButton.
        if (fLag != 0) {
            ViewUtils.setText(this.cancelButton, labelsGetStringKeyValueButtonAddStaff);
            ViewUtils.setText(this.confirmButton, labelsGetStringKeyValueButtonPostAFreeJob);
            ViewUtils.setText(this.titleText, labelsGetStringKeyValueLabelSkip);
            ViewUtils.setText(this.subtitleText, labelsGetStringKeyValueLabelAddStaffTitle);
            ViewUtils.setText(this.descriptionText, labelsGetStringKeyValueTextAddStaffDesc);
            ViewUtils.setText(this.statusText, labelsGetStringKeyValueLabelChooseYourRoleDesc);
            ViewUtils.setText(this.countText, labelsGetStringKeyValueLabelChooseYourRoleInEmployer);
            ViewUtils.setText(this.nameText, labelsGetStringKeyValueLabelHireStaff);
            ViewUtils.setText(this.actionText, labelsGetStringKeyValueLabelPostAJobDescritpion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableIntId, Object object) {
        boolean callback = true;
        // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
        if (17 == variableIntId) {
            this.setLabels((VernacularStrings) object);
        } else {
            callback = false;
        }
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
