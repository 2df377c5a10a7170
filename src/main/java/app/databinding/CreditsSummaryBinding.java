/*
 * Fills a credits summary row with four localized strings and routes three clicks to a presenter.
 * Setters raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, reads the strings only when the model or a full rebind is pending, and attaches
 * listeners only on a full rebind. The presenter is never bound into a view; onClick reads it at
 * the moment a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.ui.customviews.ViewUtils;

/**
 * Binds a credits summary row to a RecruiterHomeFragment presenter and a VernacularStrings
 * instance. There are no included layouts, so invalidation and pending checks cover only this
 * binding.
 */
public class CreditsSummaryBinding extends ProfileActionsBinding implements callback.ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings finds no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three views found by id go to slots 6, 7 and 8, the last three of the 9 slots mapped
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.view_sticky_notification_container, 6);
        sViewsWithIds.put(com.talririo.R.id.textview_sticky_notification, 7);
        sViewsWithIds.put(com.talririo.R.id.text_view_no_of_credits, 8);
    }


    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public CreditsSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreditsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false. Slots 6, 7 and 8 carry no binding tag, so only the other six views have
        // their tags cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        // The root LinearLayoutCompat sits at slot 0 and is held only by this class, not passed to
        // the base.
        this.rootContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        // Overwrites the all-ones initial flags with 0x4, so the first pass attaches the listeners
        // and sets all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any pending presenter or model bit. 0x4 alone passes
                // both the 0x6 and the 0x4 test, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 17 are accepted and any other id returns false. A value of the wrong class for
        // either id fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable ids: 7 = presenter, 17 = viewModel
        if (7 == variableId) {
            setPresenter((app.teldaza.RecruiterHomeFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.teldaza.RecruiterHomeFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings. After setPresenter alone,
            // 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the pass changes no view. The new presenter
            // still takes effect on the next click, because onClick reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 test, so the four strings are re-read and set while the listeners
            // stay as they were attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Ids follow executeBindings: a click on iconImage (1) calls reloadData, footerText (2)
        // calls onChangeLanguage, and primaryButton (3) calls openPlans. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                app.teldaza.RecruiterHomeFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click that arrives while no presenter is set is dropped instead of throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onChangeLanguage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                app.teldaza.RecruiterHomeFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openPlans();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                app.teldaza.RecruiterHomeFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.reloadData();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsLabelLanguageLocal = null;
        java.lang.String viewModelStringsLabelCreditsRemaining = null;
        java.lang.String viewModelStringsButtonRecharge = null;
        java.lang.String viewModelStringsLabelMyJobs = null;
        app.localization.VernacularStrings viewModel = mViewModel;

        // With a null model, all four strings stay null and are still passed to ViewUtils.setText
        // below.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (viewModel != null) {
                viewModelStringsLabelMyJobs = viewModel.getString("label_my_jobs");
                viewModelStringsLabelCreditsRemaining = viewModel.getString("label_credits_remaining");
                // Only this lookup passes a second argument to getString: the preferred language
                // from AppUtils.
                viewModelStringsLabelLanguageLocal = viewModel.getString("label_language_local", app.localization.AppUtils.getPreferredLanguage());
                viewModelStringsButtonRecharge = viewModel.getString("button_recharge");
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // listeners are attached only on a full rebind
            this.primaryButton.setOnClickListener(mCallback3);
            this.iconImage.setOnClickListener(mCallback1);
            this.footerText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.primaryButton, viewModelStringsButtonRecharge);
            ViewUtils.setText(this.footerText, viewModelStringsLabelLanguageLocal);
            ViewUtils.setText(this.titleText, viewModelStringsLabelMyJobs);
            ViewUtils.setText(this.labelOne, viewModelStringsLabelCreditsRemaining);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
