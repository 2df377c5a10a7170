/*
 * Binds a relative layout holding a container, a title, a primary button, a footer, a logo, a
 * close button and an included welcome container layout. Localized text and the included binding's
 * view model both come from one VernacularStrings. setViewModel sets bit 0x2 and invalidateAll
 * sets 0x4, both inside mask 0x6. The included binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the welcome screen. Three localized strings go onto the primary button, the title and the
 * footer, and the same VernacularStrings is handed to the included container binding.
 */
public class WelcomeBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 1, containerLayout, and its binding lands in slot 5 of the
        // eight-slot array. The logo and close button are found by id into slots 6 and 7.
        sIncludes.setIncludes(1, new String[]{"layout_welcome_container"}, new int[]{5}, new int[]{R.layout.layout_welcome_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_logo, 6);
        sViewsWithIds.put(R.id.button_welcome_close, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView footerText;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding as well.
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change made mid-pass sets
            // its bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        String viewModelGetStringWelcomeFooter = null;
        String viewModelGetStringWelcomeButtonText = null;
        String viewModelGetStringWelcomeHeader = null;

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 is 4, so welcome_footer,
        // welcome_button_text and welcome_header are read. With a null view model all three stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getString("welcome_footer")
                    viewModelGetStringWelcomeFooter = viewModel.getString("welcome_footer");
                    // read viewModel.getString("welcome_button_text")
                    viewModelGetStringWelcomeButtonText = viewModel.getString("welcome_button_text");
                    // read viewModel.getString("welcome_header")
                    viewModelGetStringWelcomeHeader = viewModel.getString("welcome_header");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.primaryButton, viewModelGetStringWelcomeButtonText);
            ViewUtils.setText(this.titleText, viewModelGetStringWelcomeHeader);
            // The included binding gets the same view model, null included, in this pass.
            this.contentInclude.setViewModel(viewModel);
            ViewUtils.setText(this.footerText, viewModelGetStringWelcomeFooter);
        }
        // Runs on every pass, outside the flag test, so the included binding's own pending changes
        // are executed even when this one has none.
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // A full refresh here also forces a full refresh of the included binding.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the viewModel variable. Any other id returns false so the caller knows it was
        // not taken. A value that is not a VernacularStrings throws ClassCastException.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (WelcomeBinding2) bindings[5]
        );
        this.primaryButton.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the include so its rebind requests go through this binding.
        setContainedBinding(contentInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // footerText is kept here rather than in the base class, taken from slot 3 and written by
        // executeBindings.
        this.footerText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
