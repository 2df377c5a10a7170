/*
 * Binds a quiz option screen whose only bound expression is the "select multiple" label. Setting
 * the strings source sets a dirty bit and requests a rebind; executeBindings then reads one string
 * and writes it to textView. The flags live in one long guarded by the instance lock: setViewModel
 * and invalidateAll set them, and executeBindings takes and clears them. The question text, option
 * list, container and spacer are passed to the parent but never bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class QuizOptionBinding2 extends PayrollSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Untagged views in slots 2 to 5. Slot 0 is the root and slot 1 the tagged label, which
        // gives the 6 slots requested from mapBindings.
        viewIndexes.put(R.id.text_view_question_text, 2);
        viewIndexes.put(R.id.space_up, 3);
        viewIndexes.put(R.id.linear_layout_quiz_option_container, 4);
        viewIndexes.put(R.id.recycler_view_option, 5);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuizOptionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexes));
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this makes them 0x1, which is inside the 0x3
            // mask, so the next pass re-reads the label.
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 17, the same id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a setter that runs during the pass keeps its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        java.lang.String viewModelGetStringLabelSelectMultiple = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null source, the local stays null and textView is given null.
            if (viewModel != null) {
                // read viewModel.getString("label_select_multiple")
                viewModelGetStringLabelSelectMultiple = viewModel.getString("label_select_multiple");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.textView, viewModelGetStringLabelSelectMultiple);
        }
    }

    // bit 0: view model changed, bit 1: full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2, which on its own still
                // satisfies the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private QuizOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both passed as AppCompatTextView: slot 1 (binding_1, textView) is the
        // "select multiple" label, slot 2 (text_view_question_text, titleView) the question.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[5]
            , (Space) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tag mapBindings used to find textView.
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass sees 0x2 and writes the label. The label is null unless a source is set
        // before that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 returns false.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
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
