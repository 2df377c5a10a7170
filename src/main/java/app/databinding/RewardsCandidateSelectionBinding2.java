/*
 * Concrete binding for a candidate-selection screen with an app bar, a search field and a list. It
 * maps seventeen view slots, writes four localized strings into a button, the search hint and two
 * text views, and routes taps on leftIcon to the fragment's onBackClicked. Three dirty bits drive
 * executeBindings: 0x1 for the fragment, 0x2 for the view model and 0x4 from invalidateAll. Text
 * is rewritten on 0x2 or 0x4, while the click listener is attached only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;
import com.talririo.ui.fragments.referral.RewardsCandidateSelectionFragment;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class RewardsCandidateSelectionBinding2 extends RewardsCandidateSelectionBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 6);
        viewsWithIds.put(R.id.constraint_layout_home_header_1, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.image_view_info, 9);
        viewsWithIds.put(R.id.textview_job_title, 10);
        viewsWithIds.put(R.id.textview_posted_location, 11);
        viewsWithIds.put(R.id.textview_posted_date, 12);
        viewsWithIds.put(R.id.cardview_search, 13);
        viewsWithIds.put(R.id.relative_layout_search, 14);
        viewsWithIds.put(R.id.imageview_search, 15);
        // Slots 6 to 16 are found by view id, slots 1 to 5 are the tagged views this binding
        // writes to, and slot 0 is the root, giving the 17 passed to mapBindings.
        viewsWithIds.put(R.id.recycler_view_candidates, 16);
    }

    public RewardsCandidateSelectionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private RewardsCandidateSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        // The five views whose layout tags are cleared here are the ones executeBindings writes
        // text, a hint or a listener to.
        this.actionButton.setTag(null);
        this.searchInput.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setFragment(@Nullable RewardsCandidateSelectionFragment Fragment) {
        // Bit 0x1 triggers no view update in executeBindings. onClick reads this field at tap
        // time, so a new fragment takes effect without a rebind.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        // Stored in the inherited itemModel field that executeBindings reads. Bit 0x2 makes the
        // next pass rewrite all four strings.
        this.itemModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * callbackId is not examined, so every click this callback receives goes to onBackClicked.
     */
    @Override
    public final void onClick(int callbackId, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talririo.ui.fragments.referral.RewardsCandidateSelectionFragment oniClickWithLambdaClickVariable = fragment;

        // fragment != null
        boolean oniClickWithLambdaFragmentJavaLangObjectNull = false;

        // A tap before any fragment is set, or after it has been set to null, does nothing.
        oniClickWithLambdaFragmentJavaLangObjectNull = (oniClickWithLambdaClickVariable) != (null);
        if (oniClickWithLambdaFragmentJavaLangObjectNull) {
            oniClickWithLambdaClickVariable.onBackClicked();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String buttonUploadDocuments = null;
        java.lang.String labelNoCandidates = null;
        VernacularStrings viewModel = itemModel;
        java.lang.String viewModelHintSearchForCandidate = null;
        java.lang.String labelSelectCandidate = null;

        // Mask 0x6 covers the view-model bit and the invalidateAll bit, so a fragment-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                buttonUploadDocuments = viewModel.getString("button_upload_documents");
                labelNoCandidates = viewModel.getString("label_no_candidates");
                viewModelHintSearchForCandidate = viewModel.getString("hint_search_candidate");
                labelSelectCandidate = viewModel.getString("label_select_candidate");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.actionButton, buttonUploadDocuments);
            this.searchInput.setHint(viewModelHintSearchForCandidate);
            ViewUtils.setText(this.titleText, labelSelectCandidate);
            ViewUtils.setText(this.countText, labelNoCandidates);
        }
        // Example: setViewModel alone leaves the flags at 0x2, and 0x2 & 0x4 is 0, so the listener
        // is not reattached. It stays from the first pass after construction, when the flags were
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(clickListener);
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
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 is dropped. Bit 0x4
                // alone still makes the pass rewrite the strings and the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 17 are routed to the fragment and view-model setters, and any other id returns
        // false.
        if (7 == variableId) {
            setFragment((com.talririo.ui.fragments.referral.RewardsCandidateSelectionFragment) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
