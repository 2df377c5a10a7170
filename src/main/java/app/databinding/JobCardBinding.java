/*
 * Binds a job listing card. The card root and five label text views are tagged for binding, and
 * the other slots of thirty-one are found by id and passed to DetailsSummaryBinding. The only
 * variable is a VernacularStrings object: setViewModel sets bit 1 and invalidateAll sets bit 2.
 * When either bit is set, executeBindings looks up five label keys and writes them into the tagged
 * text views. There are no includes, so no child binding is run or forwarded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JobCardBinding extends DetailsSummaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the card root from slot 0; the superclass constructor takes no parameter for it.
     */
    private final CardView cardView;

    private long mDirtyFlags;

    static {
        // No includes. Slots 1 to 5 are the label text views that are bound, and slots 6 to 30 are
        // the views registered by id below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_parent, 6);
        sViewsWithIds.put(R.id.image_view_job, 7);
        sViewsWithIds.put(R.id.image_view_share, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.text_view_company, 10);
        sViewsWithIds.put(R.id.barrier_job_basic_info, 11);
        sViewsWithIds.put(R.id.text_view_location, 12);
        sViewsWithIds.put(R.id.text_view_distance, 13);
        sViewsWithIds.put(R.id.text_view_salary_label, 14);
        sViewsWithIds.put(R.id.text_view_salary, 15);
        sViewsWithIds.put(R.id.barrier_salary, 16);
        sViewsWithIds.put(R.id.text_view_experience, 17);
        sViewsWithIds.put(R.id.barrier_job_type, 18);
        sViewsWithIds.put(R.id.text_view_job_type, 19);
        sViewsWithIds.put(R.id.barrier_job_additional_info, 20);
        sViewsWithIds.put(R.id.text_view_category, 21);
        sViewsWithIds.put(R.id.text_view_skills, 22);
        sViewsWithIds.put(R.id.image_view_views, 23);
        sViewsWithIds.put(R.id.text_view_views, 24);
        sViewsWithIds.put(R.id.text_view_time_elapsed, 25);
        sViewsWithIds.put(R.id.view_action_line, 26);
        sViewsWithIds.put(R.id.linear_layout_whatsapp, 27);
        sViewsWithIds.put(R.id.view_action_divider, 28);
        sViewsWithIds.put(R.id.linear_layout_call, 29);
        sViewsWithIds.put(R.id.imageview_call_icon, 30);
    }

    public JobCardBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-one slots: the root, five bound labels and twenty-five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private JobCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, grouped by type (barriers, layout,
        // images, linear layouts, text views, plain views). Slot numbers jump around as a result:
        // for example, the four barriers come from slots 20, 11, 18 and 16.
        super(
                bindingComponent,
                root,
                0,
                (Barrier) bindings[20],
                (Barrier) bindings[11],
                (Barrier) bindings[18],
                (Barrier) bindings[16],
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[30],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[27],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[4],
                (View) bindings[28],
                (View) bindings[26]);
        // -1 marks every bit dirty until invalidateAll, below, sets bit 2.
        this.mDirtyFlags = -1L;

        this.cardView = (CardView) bindings[0];
        // Clears the binding tags on the card and the five labels that mapBindings located by tag.
        this.cardView.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView17.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strLabelExp;
        String strLabelCallNow;
        String strLabelWhatsapp;
        String strLabelEmployment;
        String strLabelJobCategory;
        // Takes and clears the flags under the lock, so bits set during the pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings localizedStrings = this.viewModel;
        // Mask 3 covers bit 1 (setViewModel) and bit 2 (invalidateAll). For example, a new card
        // has flags 2; a setViewModel call before the first pass makes them 3, and a single pass
        // looks up all five keys.
        if ((dirtyFlags & 3L) != 0L && localizedStrings != null) {
            strLabelExp = localizedStrings.getString("label_exp");
            strLabelCallNow = localizedStrings.getString("label_call_now");
            strLabelWhatsapp = localizedStrings.getString("label_whatsapp_hr");
            strLabelEmployment = localizedStrings.getString("label_employment");
            strLabelJobCategory = localizedStrings.getString("label_job_category");
        } else {
            strLabelExp = null;
            strLabelCallNow = null;
            strLabelWhatsapp = null;
            strLabelEmployment = null;
            strLabelJobCategory = null;
        }
        // If bit 2 is set and viewModel is null, each of the five labels receives null.
        if ((dirtyFlags & 3L) != 0L) {
            ViewUtils.setText(this.textView1, strLabelCallNow);
            ViewUtils.setText(this.textView3, strLabelJobCategory);
            ViewUtils.setText(this.textView7, strLabelExp);
            ViewUtils.setText(this.textView9, strLabelEmployment);
            ViewUtils.setText(this.textView17, strLabelWhatsapp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed. Mask 3 treats either bit as a full
            // refresh, so a dropped bit 1 changes nothing.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is handled, and any other id returns false. The value must be a
        // VernacularStrings, or the cast throws.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The card observes no fields, so field changes never trigger a rebind.
        return false;
    }
}
