/*
 * Binds a verification bottom-sheet layout to two variables: a VernacularStrings view model for
 * the texts and a VerifyFieldBottomSheet presenter for clicks. The constructor resolves nine
 * slots, passes eight views to CtcEntryBinding, keeps the scroll root, and creates three
 * ClickHandler listeners that call back into onClick with ids 1, 2 and 3. executeBindings attaches
 * those listeners on a full invalidation. It writes four strings when the view model changes or on
 * a full invalidation. Clicks read the presenter at click time, so changing the presenter needs no
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.VerifyFieldBottomSheet;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class VerifyDialogBinding extends CtcEntryBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 7 and 8 are found by id; slots 0 to 6 hold the other bound views, with slot 0
        // being the scroll root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constrain_layout_add_field_container, 7);
        viewsWithIds.put(R.id.text_view_success, 8);
    }

    @NonNull
    private final NestedScrollView scrollRoot;
    /**
     * Created once in the constructor and reused on every full rebind, so each view keeps getting
     * the same listener object.
     */
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener closeClickListener;
    /**
     * Bit 1 means the presenter was set, bit 2 the view model, and bit 4 a full invalidation. The
     * texts use mask 6 and the listeners use mask 4, so bit 1 alone leads to no view update.
     */
    private long dirtyFlags;

    public VerifyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private VerifyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.ctcInput.setTag(null);
        this.backButton.setTag(null);
        this.iconView.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.setRootTag(root);
        // Each handler carries the id that onClick switches on: 2 and 3 go to the two buttons, and
        // 1 goes to the icon.
        this.confirmClickListener = new ClickHandler(this, 2);
        this.retryClickListener = new ClickHandler(this, 3);
        this.closeClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 4, which satisfies both the listener mask 4 and
            // the text mask 6.
            dirtyFlags = 4L;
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
        @Nullable VerifyFieldBottomSheet ctcViewModelConverted;
        switch (variableId) {
            // Id 7 selects the presenter and id 17 the view model; an argument of the wrong type
            // fails the cast.
            case 7:
                ctcViewModelConverted = (VerifyFieldBottomSheet) variable;
                this.setPresenter(ctcViewModelConverted);
                break;
            case 17:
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
            // For example, after construction the flags are 4; this makes 6, and one pass both
            // attaches the listeners and writes the texts.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setPresenter(@Nullable VerifyFieldBottomSheet CtcViewModel) {
        this.ctcViewModel = CtcViewModel;
        synchronized (this) {
            // Setting the presenter only records bit 1. Nothing in executeBindings depends on it,
            // because onClick looks up the presenter when a click happens.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    @MainThread
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String viewModelStringButtonVerify = null;
        @Nullable String viewModelStringDesc = null;
        @Nullable String viewModelStringHint = null;
        @Nullable String viewModelStringTitle = null;
        synchronized (this) {
            // Reads and clears the flags under the lock; bits set afterwards are left for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        @Nullable VernacularStrings viewModel = this.viewModel;
        if ((dirtyFlags & 6L) != 0L) {
            // With no view model, the four strings stay null and are applied as null.
            if (viewModel != null) {
                viewModelStringButtonVerify = viewModel.getString("button_verify");
                viewModelStringDesc = viewModel.getString("desc");
                viewModelStringHint = viewModel.getString("hint");
                viewModelStringTitle = viewModel.getString("title");
            }
        }

        // Click listeners are only attached on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.nextButton.setOnClickListener(retryClickListener);
            this.backButton.setOnClickListener(confirmClickListener);
            this.iconView.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The next button gets the verify label and the input gets its hint. The title text
            // view receives the desc string, and the info text view receives the title string.
            ViewUtils.setText(this.nextButton, viewModelStringButtonVerify);
            this.ctcInput.setHint(viewModelStringHint);
            ViewUtils.setText(this.titleText, viewModelStringDesc);
            ViewUtils.setText(this.infoText, viewModelStringTitle);
        }
    }

    // Callback ids match the ClickHandler instances created in the constructor.
    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1, from the icon view, calls onClickedClose. Id 2, from the back button, calls
        // clearInput. Id 3, from the next button, calls onSubmitClicked. A null presenter or an
        // unknown id makes the click do nothing.
        boolean presenterNotNull;
        VerifyFieldBottomSheet presenter;
        switch (sourceId) {
            case 1:
                presenter = this.ctcViewModel;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onClickedClose();
                }
                break;
            case 2:
                presenter = this.ctcViewModel;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.clearInput();
                }
                break;
            case 3:
                presenter = this.ctcViewModel;
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onSubmitClicked();
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }
}
