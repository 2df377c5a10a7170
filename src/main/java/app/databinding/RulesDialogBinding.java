/*
 * Binds the localized texts of a job-posting rules dialog. The constructor resolves six slots,
 * passes a button, the description container and three text views to DialogJobPostingRulesBinding,
 * and keeps the RelativeLayout root. A VernacularStrings view model, set directly or through
 * setVariable with id 19, marks bit 1 dirty and requests a rebind. executeBindings then reads four
 * keys and writes them to the button and the three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class RulesDialogBinding extends DialogJobPostingRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the description container is found by id, in slot 5; slots 0 to 4 hold the other
        // bound views, with slot 0 being the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_description_container, 5);
    }

    @NonNull
    private final RelativeLayout dialogContainer;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation; every access happens
     * under synchronized(this).
     */
    private long dirtyFlags;

    public RulesDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private RulesDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // The -1 does not last: invalidateAll at the end of the constructor sets 2.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.dialogContainer = (RelativeLayout) bindings[0];
        this.dialogContainer.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation, which mask 3 in executeBindings matches.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        @Nullable VernacularStrings viewModelConverted;
        switch (variableId) {
            // This layout's view-model variable id is 19, not the 17 that the other view-model
            // bindings here use. Passing 17 to this binding returns false.
            case 19:
                viewModelConverted = (VernacularStrings) variable;
                this.setViewModel(viewModelConverted);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // For example, the flags are 2 after construction and this makes 3. Later calls give
            // 1, which mask 3 still catches.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    @MainThread
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String viewModelStringContentRules = null;
        @Nullable String viewModelStringLabelJobPostingRules = null;
        @Nullable String viewModelStringLabelJobPostingRulesSubheader = null;
        @Nullable String viewModelStringLabelOkayGotIt = null;
        synchronized (this) {
            // Clearing under the lock means a setter that runs afterwards leaves its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable VernacularStrings viewModel = this.viewModel;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null view model, all four texts are set to null.
            if (viewModel != null) {
                viewModelStringContentRules = viewModel.getString("content_rules");
                viewModelStringLabelJobPostingRules = viewModel.getString("label_job_posting_rules");
                viewModelStringLabelJobPostingRulesSubheader = viewModel.getString("label_job_posting_rules_subheader");
                viewModelStringLabelOkayGotIt = viewModel.getString("label_okay_got_it");
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The submit button gets the acknowledgement label, the title gets the rules heading,
            // the body gets the rules content and the footer gets the subheader.
            ViewUtils.setText(this.submitButton, viewModelStringLabelOkayGotIt);
            ViewUtils.setText(this.titleText, viewModelStringLabelJobPostingRules);
            ViewUtils.setText(this.bodyText, viewModelStringContentRules);
            ViewUtils.setText(this.footerText, viewModelStringLabelJobPostingRulesSubheader);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
