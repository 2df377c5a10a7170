/*
 * Binds a screen with a toolbar, a certificate upload prompt with a primary button, a
 * swipe-refresh job list and three included layouts to a fragment and to localized strings. A
 * setter marks a dirty bit and schedules a rebind. In one pass, executeBindings then sets three
 * texts, hands the strings to each included binding and flushes their pending bindings. Listeners
 * on the roots of two included layouts call back through onClick into the fragment, which is read
 * at tap time. setLifecycleOwner, hasPendingBindings and invalidateAll are each forwarded to the
 * three included bindings so they stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.teldaza.TeldaZaFragment;
import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.customviews.ViewUtils;

public class DocumentUploadBinding extends ActivityPackageBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sStub;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 slots in all. Slot 1, the app bar, holds an included filter view at slot 6. Slot 5,
        // the inner RelativeLayout, holds the no-jobs and location-not-found layouts at slots 7
        // and 8.
        sStub = new ViewDataBinding.IncludedLayouts(28);
        sStub.setIncludes(
                1
                , new String[]{"layout_filter_view"}
                , new int[]{6}
                , new int[]{com.talririo.R.layout.layout_filter_view});
        sStub.setIncludes(
                5
                , new String[]{"layout_no_jobs", "layout_location_not_found"}
                , new int[]{7, 8}
                , new int[]{com.talririo.R.layout.layout_no_jobs, com.talririo.R.layout.layout_location_not_found});
        // These views have an id but no bound expression. They fill slots 9 to 27, so the
        // superclass can still hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.app_toolbar, 9);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_switch_profile_container, 10);
        sViewsWithIds.put(com.talririo.R.id.image_view_switch_profile, 11);
        sViewsWithIds.put(com.talririo.R.id.layout_role_name_container, 12);
        sViewsWithIds.put(com.talririo.R.id.text_view_switch_profile, 13);
        sViewsWithIds.put(com.talririo.R.id.text_view_switch_profile_type, 14);
        sViewsWithIds.put(com.talririo.R.id.image_view_switch_profile_arrow, 15);
        sViewsWithIds.put(com.talririo.R.id.image_view_search, 16);
        sViewsWithIds.put(com.talririo.R.id.image_view_change_language, 17);
        // This id comes from a library's R class rather than the app's own, and it maps to slot
        // 18.
        sViewsWithIds.put(com.razorpay.R.id.content, 18);
        sViewsWithIds.put(com.talririo.R.id.invitation_list_container, 19);
        sViewsWithIds.put(com.talririo.R.id.card_pending_documents, 20);
        sViewsWithIds.put(com.talririo.R.id.card_view_equal_kyc, 21);
        sViewsWithIds.put(com.talririo.R.id.view_content_container, 22);
        sViewsWithIds.put(com.talririo.R.id.titleTextView, 23);
        sViewsWithIds.put(com.talririo.R.id.contentTextView, 24);
        sViewsWithIds.put(com.talririo.R.id.card_image, 25);
        sViewsWithIds.put(com.talririo.R.id.swipe_refresh_layout, 26);
        sViewsWithIds.put(com.talririo.R.id.recycler_jobs, 27);
    }

    
    /**
     * The RelativeLayout at slot 5 that wraps two of the included layouts. Only this class holds
     * it.
     */
    private final RelativeLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Bit 0x8 marks a new fragment, 0x10 new strings and 0x20 a full invalidation. The
     * constructor's invalidateAll replaces the -1 start with 0x20.
     */
    private long mDirtyFlags = -1L;

    public DocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sStub, sViewsWithIds));
    }

    private DocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root. Slots 6, 7 and 8 already arrive from mapBindings
        // as binding objects rather than views.
        super(bindingComponent, root, 3
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[9]
                , (AppCompatButton) bindings[4]
                , (AppCompatImageView) bindings[25]
                , (CardView) bindings[20]
                , (CardView) bindings[21]
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[18]
                , (AppCompatTextView) bindings[24]
                , (AppBarLayout) bindings[1]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[15]
                , (ButtonBarBinding) bindings[6]
                , (FrameLayout) bindings[19]
                , (LinearLayoutCompat) bindings[12]
                , (RecyclerView) bindings[27]
                , (SwipeRefreshLayout) bindings[26]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[23]
                , (LinearLayout) bindings[22]
                , (ImageTextBinding2) bindings[8]
                , (RecommendedJobsBinding2) bindings[7]
        );
        this.coordinatorRoot.setTag(null);
        this.buttonPrimary.setTag(null);
        this.appBarLayout.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.shimmerView);
        this.mRootLayout = (RelativeLayout) bindings[5];
        this.mRootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Ids 1 and 2 are the sourceIds that onClick switches on.
        this.mCallback1 = new callback.ClickHandler(this, 1);
        this.mCallback2 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerView.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 sets the fragment and 17 the strings. Any other id returns false.
        if (7 == variableId) {
            setFragmentModel((TeldaZaFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragmentModel(TeldaZaFragment FragmentModel) {
        // Bit 0x8 is in no mask in executeBindings. The fragment is only read when onClick runs.
        this.mToolbarHandler = FragmentModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setStrings(VernacularStrings Strings) {
        this.mViewModel = Strings;
        synchronized (this) {
            // Example: strings set on a clean binding give 0x10. 0x10 & 0x30 is nonzero, so the
            // texts and included bindings are refreshed, while 0x10 & 0x20 is zero, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings strings = mViewModel;
        java.lang.String strStringsGetStringLabelEducationCertificateRequiredDesc = null;
        java.lang.String strStringsGetStringLabelEducationCertificateRequired = null;
        java.lang.String strStringsGetStringLabelUploadCertificates = null;

        if ((dirtyFlags & 0x30L) != 0) {


            // With null strings the three texts are written as null, and null is handed to each
            // included binding.
            if (strings != null) {
                // read strings.getString("label_education_certificate_required_desc")
                strStringsGetStringLabelEducationCertificateRequiredDesc = strings.getString("label_education_certificate_required_desc");
                // read strings.getString("label_education_certificate_required")
                strStringsGetStringLabelEducationCertificateRequired = strings.getString("label_education_certificate_required");
                // read strings.getString("label_upload_certificates")
                strStringsGetStringLabelUploadCertificates = strings.getString("label_upload_certificates");
            }
        }
        // The listeners go on the root views of the included layouts, so a tap anywhere on those
        // layouts reaches onClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loadingState.getRoot().setOnClickListener(this.mCallback2);
            this.emptyState.getRoot().setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewUtils.setText(this.buttonPrimary, strStringsGetStringLabelUploadCertificates);
            this.shimmerView.setViewModel(strings);
            ViewUtils.setText(this.textViewFirst, strStringsGetStringLabelEducationCertificateRequired);
            ViewUtils.setText(this.textViewSecond, strStringsGetStringLabelEducationCertificateRequiredDesc);
            this.loadingState.setViewModel(strings);
            this.emptyState.setViewModel(strings);
        }
        // Runs on every pass, even when no bit here matched. Changes pending inside the included
        // bindings are applied now instead of waiting for their own pass.
        ViewDataBinding.executeBindingsOn(this.shimmerView);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Case 1 comes from the emptyState root and case 2 from the loadingState root. Both
            // hand the tapped view to the fragment read from mToolbarHandler, and both do nothing
            // when it is null.
            case 1: {
                // localize variables for thread safety
                // fragmentModel
                TeldaZaFragment fragmentModel = mToolbarHandler;
                // fragmentModel != null
                boolean fragmentModelJavaLangObjectNull = false;



                fragmentModelJavaLangObjectNull = (fragmentModel) != (null);
                if (fragmentModelJavaLangObjectNull) {


                    fragmentModel.hideViewAndShowJobs(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragmentModel
                TeldaZaFragment fragmentModel = mToolbarHandler;
                // fragmentModel != null
                boolean fragmentModelJavaLangObjectNull = false;



                fragmentModelJavaLangObjectNull = (fragmentModel) != (null);
                if (fragmentModelJavaLangObjectNull) {


                    fragmentModel.closeViewAndShowJobs(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts as pending here, because executeBindings
        // flushes those bindings too.
        if (shimmerView.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included bindings are invalidated as well, so the next pass rebuilds them fully
            // along with this one.
            mDirtyFlags = 0x20L;
        }
        shimmerView.invalidateAll();
        emptyState.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is bound.
        return false;
    }
}
