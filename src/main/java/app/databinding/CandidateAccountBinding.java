/*
 * Binds the candidate account screen, built from five included sub-layouts plus its own cards,
 * image, texts and list views. setItem and setStringsViewModel store a CandidateAccountFragment
 * and a VernacularStrings model, each set a dirty bit, and request a rebind. executeBindings
 * forwards these values to the included bindings and sets two title texts; on a full rebind it
 * also wires five click listeners. Each listener is a ClickHandler carrying an id, and onClick
 * maps that id to a fragment method. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cascade to the five included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.candidate.account.CandidateAccountFragment;
import callback.ClickHandler;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class CandidateAccountBinding extends ShimmerListBinding7 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five included layouts hang under parent slots 3 to 7, and their bindings go into
        // slots 9 to 13. The constructor casts those slots to the matching binding types, for
        // example slot 11 to ThumbnailLoaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, new String[] {"content_candidate_account"}, new int[] {9}, new int[] {R.layout.content_candidate_account});
        sIncludes.setIncludes(4, new String[] {"content_candidate_information"}, new int[] {10}, new int[] {R.layout.content_candidate_information});
        sIncludes.setIncludes(5, new String[] {"content_loader"}, new int[] {11}, new int[] {R.layout.content_loader});
        sIncludes.setIncludes(6, new String[] {"content_candidate_acc_profile_details"}, new int[] {12}, new int[] {R.layout.content_candidate_acc_profile_details});
        sIncludes.setIncludes(7, new String[] {"content_candidate_profile_views"}, new int[] {13}, new int[] {R.layout.content_candidate_profile_views});
        // The toolbar, empty view, stats loader card, shimmer and list are found by id into slots
        // 14 to 18 of the 19-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_cand_account, 14);
        sViewsWithIds.put(R.id.view_empty, 15);
        sViewsWithIds.put(R.id.cardview_stats_loader, 16);
        sViewsWithIds.put(R.id.shimmer, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The one included binding that is not passed to the base, so this class keeps the reference
     * to rebind and invalidate it.
     */
    @Nullable
    private final ThumbnailLoaderBinding loaderBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick5;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick4;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick2;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick3;
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick1;

    public CandidateAccountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CandidateAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (app.databinding.ApplicationStatusBinding) bindings[10]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (app.databinding.UserProfileBinding3) bindings[9]
                , (app.databinding.ProfileProgressBinding) bindings[12]
                , (android.view.View) bindings[15]
                , (app.databinding.ProfileViewsBinding) bindings[13]
                );
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.card4.setTag(null);
        this.imageView.setTag(null);
        // Each included binding is registered as a child of this one. The five children are
        // placeholder, loaderBinding, stateView, footerView and loader.
        setContainedBinding(placeholder);
        this.frame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.loaderBinding = (app.databinding.ThumbnailLoaderBinding) bindings[11];
        setContainedBinding(loaderBinding);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(stateView);
        setContainedBinding(footerView);
        setContainedBinding(loader);
        setRootTag(root);
        // listeners
        callbackOnClick5 = new ClickHandler(this, 5);
        callbackOnClick4 = new ClickHandler(this, 4);
        callbackOnClick2 = new ClickHandler(this, 2);
        callbackOnClick3 = new ClickHandler(this, 3);
        callbackOnClick1 = new ClickHandler(this, 1);
        // Called last so the first pass has the full-rebind bit and attaches the listeners.
        invalidateAll();
    }
    /**
     * Dirty bits: 0x10 means the fragment changed, 0x20 means the strings model changed and 0x40
     * means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // Invalidation fans out to all five children, so a full rebind refreshes their content as
        // well.
        stateView.invalidateAll();
        placeholder.invalidateAll();
        loaderBinding.invalidateAll();
        footerView.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the five children still has unapplied changes; it
        // stops at the first one found.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 carries the fragment and id 17 the strings model; any other id returns false.
        if (10 == variableId) {
            setItem((CandidateAccountFragment) variable);
        }
        else if (17 == variableId) {
            setStringsViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setItem(@Nullable CandidateAccountFragment item) {
        this.itemModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each included binding so the children share this binding's
        // lifecycle.
        this.stateView.setLifecycleOwner(lifecycleOwner);
        this.placeholder.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.loader.setLifecycleOwner(lifecycleOwner);
    }

    public void setStringsViewModel(@Nullable VernacularStrings stringsViewModel) {
        this.viewModel = stringsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        CandidateAccountFragment item = this.itemModel;
        VernacularStrings stringsViewModel = this.viewModel;
        java.lang.String labelSettings = null;
        java.lang.String labelMyAccount = null;

        // Listeners depend on no variable, so they are attached only on a full rebind (0x40). The
        // ids decide the action: card1 uses 5, card2 uses 4, card4 uses 3, imageView uses 1 and
        // the stateView root uses 2.
        if ((dirtyFlags & 0x40L) != 0) {
            this.card1.setOnClickListener(callbackOnClick5);
            this.card2.setOnClickListener(callbackOnClick4);
            this.card4.setOnClickListener(callbackOnClick3);
            this.imageView.setOnClickListener(callbackOnClick1);
            this.stateView.getRoot().setOnClickListener(callbackOnClick2);
        }
        // 0x60 combines a strings change (0x20) with a full rebind (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
                if (stringsViewModel != null) {
                    labelSettings = stringsViewModel.getString("label_settings");
                    labelMyAccount = stringsViewModel.getString("label_my_account");
                }
        }
        // A null model passes null both to the two title texts and to every child that takes the
        // strings.
        if ((dirtyFlags & 0x60L) != 0) {
            this.placeholder.setViewModel(stringsViewModel);
            ViewUtils.setText(this.emptyText, labelSettings);
            ViewUtils.setText(this.titleText, labelMyAccount);
            this.stateView.setStrings(stringsViewModel);
            this.footerView.setViewModel(stringsViewModel);
            this.loader.setStrings(stringsViewModel);
        }
        // 0x50 combines a fragment change with a full rebind. After setItem alone the flags are
        // 0x10: 0x10 & 0x40 and 0x10 & 0x60 are 0, and 0x10 & 0x50 = 0x10. So only the fragment is
        // forwarded, and the texts and listeners are left untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.stateView.setProfile(item);
            this.footerView.setTextInputViewModel(item);
        }
        // Each child applies its pending bindings now, after receiving the new values above, so
        // the whole screen settles in one pass.
        ViewDataBinding.executeBindingsOn(stateView);
        ViewDataBinding.executeBindingsOn(placeholder);
        ViewDataBinding.executeBindingsOn(loaderBinding);
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(loader);
    }

    // Dispatches a click from one of the bound views to the fragment by listener id.
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so a later setItem takes effect without
        // reattaching listeners. With no fragment the click is ignored. The mapping is: 1 opens
        // settings, 2 resume, 3 applied, 4 profile completion, 5 stats.
        switch (sourceId) {
            case 1: {
                CandidateAccountFragment item = this.itemModel;
                if (item != null) {
                    item.openSettings();
                }
                break;
            }
            case 2: {
                CandidateAccountFragment item = this.itemModel;
                if (item != null) {
                    item.openResume();
                }
                break;
            }
            case 3: {
                CandidateAccountFragment item = this.itemModel;
                if (item != null) {
                    item.openApplied();
                }
                break;
            }
            case 4: {
                CandidateAccountFragment item = this.itemModel;
                if (item != null) {
                    item.openProfileComplete();
                }
                break;
            }
            case 5: {
                CandidateAccountFragment item = this.itemModel;
                if (item != null) {
                    item.openStats();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Always returns false, so no field change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
