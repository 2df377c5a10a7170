/*
 * Binds the localized labels of a leave list screen: setViewModel stores a VernacularStrings
 * object, sets a dirty bit and requests a rebind, and executeBindings then looks up four strings
 * by key and writes them to the button and three text views. The included header layout is a child
 * binding that is invalidated, checked and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class LeaveApplyBinding extends LoadingListBinding {

    /**
     * Ten slots: the header included under the root in slot 0 takes slot 5, the id-mapped views
     * take slots 6 to 9, and slots 1 to 4 are the bound text views and button.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout6;
    //  - - - - - - - - end included layouts and views - - - - - - - -
    private long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"content_header_layout"}, new int[]{5}, new int[]{R.layout.content_header_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
        VIEWS_WITH_IDS.put(R.id.constraint_layout_empty_container, 7);
        VIEWS_WITH_IDS.put(R.id.image_view_empty, 8);
        VIEWS_WITH_IDS.put(R.id.content_loading_progress_bar_attendance, 9);
    }

    public LeaveApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private LeaveApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (ContentLoadingProgressBar) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (HeaderLayoutBinding) bindings[5]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.button.setTag(null);
        setContainedBinding(this.emptyState);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidateAll comes after the views and the child are set up, because it invalidates
        // emptyState and requests the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false and stores nothing.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks a new strings object; notifyPropertyChanged informs registered listeners
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String buttonApplyLeave = null;
        String messageLoadingLeaves = null;
        String errorNoLeave = null;
        String labelNoLeave = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = mViewModel;

        // Mask 6 is bit 2 (setViewModel) plus bit 4 (invalidateAll); after setViewModel alone the
        // flags are 2, and 2 & 6 = 2, so all four labels are rewritten.
        if ((dirtyFlags & 6) != 0) {


            // With a null strings object all four values stay null and are written to the views as
            // null.
            if (viewModel != null) {
                // read viewModel.buttonApplyLeave
                buttonApplyLeave = viewModel.getString("button_apply_leave");
                // read viewModel.messageLoadingLeaves
                messageLoadingLeaves = viewModel.getString("message_loading_leaves");
                // read viewModel.errorNoLeave
                errorNoLeave = viewModel.getString("error_no_leave");
                // read viewModel.labelNoLeave
                labelNoLeave = viewModel.getString("label_no_leave");
            }
        }
        if ((dirtyFlags & 6) != 0) {

            ViewUtils.setText(this.button, buttonApplyLeave);
            ViewUtils.setText(this.titleText, labelNoLeave);
            ViewUtils.setText(this.subtitleText, errorNoLeave);
            ViewUtils.setText(this.footerText, messageLoadingLeaves);
        }
        // This call sits outside the mask check, so the header child's pending bindings run on
        // every pass even when no label changed.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header child also counts, so a rebind is reported while only the
        // child is dirty.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is a bit accepted by mask 6 in executeBindings, so the next pass rewrites
            // every label; the child is invalidated as well.
            mDirtyFlags = 4L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
