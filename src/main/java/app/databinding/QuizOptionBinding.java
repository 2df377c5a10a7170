/*
 * Concrete binding that maps a root and five views and writes one localized label into titleText.
 * setViewModel stores the strings in the inherited itemModel field and raises bit 0x1, while
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads label_select_multiple and sets it on titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class QuizOptionBinding extends RecyclerSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view id. Slot 1, the title text, is taken from its layout tag,
        // and slot 0 is the root, making six slots in all.
        viewsWithIds.put(R.id.image_view_question_image_text, 2);
        viewsWithIds.put(R.id.text_view_question_image_text, 3);
        viewsWithIds.put(R.id.linear_layout_quiz_option_container, 4);
        viewsWithIds.put(R.id.recycler_view_option, 5);
    }

    public QuizOptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private QuizOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and titleText have their tags cleared, since titleText is the one view
        // this binding writes.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the strings into itemModel, the field executeBindings reads. It notifies with id 17,
     * the same id setVariable routes here.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.itemModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelSelectMultiple = null;
        VernacularStrings viewModel = itemModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so
        // titleText is written. If no view model has been set yet, the label stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    labelSelectMultiple = viewModel.getString("label_select_multiple");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.titleText, labelSelectMultiple);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 is rejected with false, so the caller can tell the variable does
        // not belong to this layout.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
