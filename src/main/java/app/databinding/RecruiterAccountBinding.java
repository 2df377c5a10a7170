/*
 * Binds the recruiter account screen: an included content layout plus an icon and a column of text
 * rows that act as menu entries. setPresenter and setViewModel store a RecruiterAccountFragment
 * and a VernacularStrings model, each set a dirty bit, and request a rebind. executeBindings puts
 * localized labels on the rows and forwards both values to the included binding; on a full rebind
 * it also attaches eleven ClickHandler listeners. onClick turns each listener's id into one
 * fragment action. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * cover the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.candidate.account.RecruiterAccountFragment;
import callback.ClickHandler;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class RecruiterAccountBinding extends ToolbarScreenBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout hangs under the root at slot 0, and its binding goes into slot 13 of
        // the 17-slot array, where the constructor casts it to ReferralBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"content_recruiter_account"}, new int[] {13}, new int[] {R.layout.content_recruiter_account});
        // The toolbar and two dividers are found by id into slots 14 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_rec_account, 14);
        sViewsWithIds.put(R.id.view_divider_tax_detail, 15);
        sViewsWithIds.put(R.id.view_divider_refer_earn, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout19;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick3;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick11;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick7;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick4;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick5;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick1;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick9;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick8;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick2;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick10;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick6;

    public RecruiterAccountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecruiterAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (app.databinding.ReferralBinding) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
                );
        this.iconView.setTag(null);
        // Slot 0, the root ConstraintLayout, is held by this class rather than the base.
        this.rootLayout19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout19.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(contentLayout2);
        this.titleText4.setTag(null);
        this.subtitleText2.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.detailText4.setTag(null);
        this.detailText5.setTag(null);
        this.detailText6.setTag(null);
        this.detailText7.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        setRootTag(root);
        // listeners
        callbackOnClick3 = new ClickHandler(this, 3);
        callbackOnClick11 = new ClickHandler(this, 11);
        callbackOnClick7 = new ClickHandler(this, 7);
        callbackOnClick4 = new ClickHandler(this, 4);
        callbackOnClick5 = new ClickHandler(this, 5);
        callbackOnClick1 = new ClickHandler(this, 1);
        callbackOnClick9 = new ClickHandler(this, 9);
        callbackOnClick8 = new ClickHandler(this, 8);
        callbackOnClick2 = new ClickHandler(this, 2);
        callbackOnClick10 = new ClickHandler(this, 10);
        callbackOnClick6 = new ClickHandler(this, 6);
        invalidateAll();
    }
    /**
     * Dirty bits: 0x2 means the presenter changed, 0x4 means the strings model changed and 0x8
     * means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means a full rebind reaches the included layout too.
        contentLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one still has unapplied changes.
        if (contentLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 carries the presenter and id 17 the strings model; any other id returns false.
        if (10 == variableId) {
            setPresenter((app.candidate.account.RecruiterAccountFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setPresenter(@Nullable RecruiterAccountFragment itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding shares this lifecycle.
        this.contentLayout2.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel83 = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecruiterAccountFragment itemModel = this.itemModel;
        VernacularStrings viewModel83 = this.viewModel83;
        java.lang.String labelReferEarn = null;
        java.lang.String labelFeedback = null;
        String labelTaxDetail = null;
        String labelMyPostedJobs = null;
        java.lang.String labelContactUs = null;
        String labelMyCompanyProfile = null;
        String labelMyTransactions = null;
        String labelMyAccount = null;
        String labelHelp = null;
        String labelSignout = null;

        // 0xc combines a strings change (0x4) with a full rebind (0x8). A null model leaves all
        // ten labels null, and those nulls are still applied below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel83 != null) {
                    labelReferEarn = viewModel83.getString("label_refer_earn");
                    labelFeedback = viewModel83.getString("label_feedback");
                    labelTaxDetail = viewModel83.getString("label_tax_detail");
                    labelMyPostedJobs = viewModel83.getString("label_my_posted_jobs");
                    labelContactUs = viewModel83.getString("label_contact_us");
                    labelMyCompanyProfile = viewModel83.getString("label_my_company_profile");
                    labelMyTransactions = viewModel83.getString("label_my_transactions");
                    labelMyAccount = viewModel83.getString("label_my_account");
                    labelHelp = viewModel83.getString("label_help");
                    labelSignout = viewModel83.getString("label_signout");
                }
        }
        // Wiring per view: iconView uses 1 (settings), titleText4 10 (feedback), subtitleText2 8
        // (edit profile), detailText1 7 (contact), detailText2 9 (help), detailText3 6 (company),
        // detailText4 3 (history), detailText5 2 (posted jobs), detailText6 11 (logout),
        // detailText7 5 (refer and earn), detailText8 4 (billing). detailText9 gets no listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(callbackOnClick1);
            this.titleText4.setOnClickListener(callbackOnClick10);
            this.subtitleText2.setOnClickListener(callbackOnClick8);
            this.detailText1.setOnClickListener(callbackOnClick7);
            this.detailText2.setOnClickListener(callbackOnClick9);
            this.detailText3.setOnClickListener(callbackOnClick6);
            this.detailText4.setOnClickListener(callbackOnClick3);
            this.detailText5.setOnClickListener(callbackOnClick2);
            this.detailText6.setOnClickListener(callbackOnClick11);
            this.detailText7.setOnClickListener(callbackOnClick5);
            this.detailText8.setOnClickListener(callbackOnClick4);
        }
        // Row labels are set as hints, which TextView shows only while the text is empty, and each
        // label matches the action wired to that row. detailText9 is the only row that gets real
        // text; subtitleText2 gets no label.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout2.setViewModel(viewModel83);
            this.titleText4.setHint(labelFeedback);
            this.detailText1.setHint(labelContactUs);
            this.detailText2.setHint(labelHelp);
            this.detailText3.setHint(labelMyCompanyProfile);
            this.detailText4.setHint(labelMyTransactions);
            this.detailText5.setHint(labelMyPostedJobs);
            this.detailText6.setHint(labelSignout);
            this.detailText7.setHint(labelReferEarn);
            this.detailText8.setHint(labelTaxDetail);
            ViewUtils.setText(this.detailText9, labelMyAccount);
        }
        // 0xa combines a presenter change with a full rebind. After setPresenter alone the flags
        // are 0x2: 0x2 & 0xc and 0x2 & 0x8 are 0, and 0x2 & 0xa = 0x2. So only the presenter is
        // forwarded.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentLayout2.setPresenter(itemModel);
        }
        // Runs the child's pending bindings after it has received the new values, so both layouts
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(contentLayout2);
    }

    // Dispatches a click from one of the bound views to the presenter by listener id.
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read at click time, so one set after the listeners were attached still
        // receives clicks; with no presenter the click is ignored.
        switch (sourceId) {
            case 1: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
            }
            case 2: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openPostedJobs();
                }
                break;
            }
            case 3: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openHistory();
                }
                break;
            }
            case 4: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openBillingDetails();
                }
                break;
            }
            case 5: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openReferEarn();
                }
                break;
            }
            case 6: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openMyCompany();
                }
                break;
            }
            case 7: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openContactUs();
                }
                break;
            }
            case 8: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openEditProfile();
                }
                break;
            }
            case 9: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openHelp();
                }
                break;
            }
            case 10: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.openSendFeedback();
                }
                break;
            }
            case 11: {
                RecruiterAccountFragment presenter = itemModel;
                if (presenter != null) {
                    presenter.confirmLogout();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
