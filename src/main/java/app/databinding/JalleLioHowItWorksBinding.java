/*
 * Binds a screen with a submit button, a footer text, an included header layout and a list,
 * filling the two texts from a VernacularStrings view model. Setting the view model or
 * invalidating marks dirty bits and requests a rebind. executeBindings then reads two strings by
 * key and writes them to the button and footer through ViewUtils.setText. It hands the same view
 * model to the included header binding, then runs that binding's pending work. The included
 * binding shares the lifecycle owner and the pending-state check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class JalleLioHowItWorksBinding extends PayrollListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public JalleLioHowItWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 the footer text and submit button found by their
        // binding tags, 3 the included header binding, and 4 and 5 the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JalleLioHowItWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (HeaderLayoutBinding) bindings[3]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        // Binding tags on the three views this class writes to are cleared once their references
        // are held.
        this.submitButton.setTag(null);
        // Registers the header binding as a child so lifecycle and rebind handling reach it.
        setContainedBinding(this.emptyStateLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 alone makes executeBindings redo every write.
            mDirtyFlags = 0x4L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as this binding has any dirty bit; the header binding is consulted only
            // when these are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear together under the lock so a concurrent setViewModel is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // Both strings start null and stay null when viewModel is null, so the views then receive
        // null text.
        java.lang.String viewModelGetStringButtonStaffExit = null;
        java.lang.String viewModelGetStringLabelHowItWorks = null;
        // 0x6 covers both the view-model bit 0x2 and the full-rebind bit 0x4; with neither set,
        // the strings are not read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getString("button_staff_exit")
                    viewModelGetStringButtonStaffExit = viewModel.getString("button_staff_exit");
                    // read viewModel.getString("label_how_it_works")
                    viewModelGetStringLabelHowItWorks = viewModel.getString("label_how_it_works");
                }
        }
        // Same test again for the writes. Example: invalidateAll leaves flags at 0x4, 0x4 & 0x6 =
        // 0x4, so both texts are rewritten and the header gets the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.submitButton, viewModelGetStringButtonStaffExit);
            this.emptyStateLayout.setViewModel(viewModel);
            com.talririo.ui.customviews.ViewUtils.setText(this.footerText, viewModelGetStringLabelHowItWorks);
        }
        // Runs the header binding's pending work on every pass, including when only the header was
        // dirty.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flags: 0x2 = view model changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Slot 0 includes content_header_layout, which is bound into slot 3 as a
        // HeaderLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"content_header_layout"}
                , new int[]{3}
                , new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_initiate_exit_container, 4);
        sViewsWithIds.put(R.id.recycler_view_how_it_works, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
