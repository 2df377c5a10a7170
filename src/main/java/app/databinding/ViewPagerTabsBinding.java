/*
 * Connects a tabbed layout, with a collapsing toolbar, view pager and empty and loading panels, to
 * a VernacularStrings source, and fills a chat label and two empty-state text views from it.
 * setViewModel ORs bit 0x2 and invalidateAll assigns 0x4 into mDirtyFlags, each asking for a
 * rebind. executeBindings copies and clears the bits under the lock and rewrites the three texts
 * when either bit is set. The presenter is only stored and never causes a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.chatlist.CandidateChatListFragment;
import app.localization.VernacularStrings;

public class ViewPagerTabsBinding extends TabbedHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS  = new SparseIntArray();
        // Slots 4 to 11 are found by id; slots 0 to 3 are the root, the chat label and the two
        // text views bound below.
        VIEWS_WITH_IDS.put(R.id.parent_container, 4);
        VIEWS_WITH_IDS.put(R.id.htab_collapse_toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 6);
        VIEWS_WITH_IDS.put(R.id.view_pager, 7);
        VIEWS_WITH_IDS.put(R.id.relative_layout_empty, 8);
        VIEWS_WITH_IDS.put(R.id.imageview_empty, 9);
        VIEWS_WITH_IDS.put(R.id.relative_layout_loading, 10);
        VIEWS_WITH_IDS.put(R.id.progressbar_loading, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView chatLabel;

    public ViewPagerTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest id-mapped slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once each view is found, so the marker used for lookup no longer sits
        // on the view.
        this.rootLayout.setTag(null);
        this.chatLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.chatLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is cast to CandidateChatListFragment and 17 to VernacularStrings; a wrong type
        // throws ClassCastException, and any other id returns false.
        if (7  == variableId) {
            setPresenter((CandidateChatListFragment) variable);
        }
        else if (17  == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x4 from invalidateAll stays set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any other bits and lies inside the 0x6 mask, so the next pass
                // rewrites all three texts even when no view model is set.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a bit set during the pass brings
            // about another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLabelEmpty = null;
        java.lang.String viewModelGetLabelChat = null;
        VernacularStrings viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves both strings null, and null is then written to all
                // three texts.
                if (viewModel != null) {
                    viewModelGetLabelEmpty = viewModel.getString("label_empty");
                    viewModelGetLabelChat = viewModel.getString("label_chat");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.chatLabel, viewModelGetLabelChat);
            // The same label_empty string fills both titleText and subtitleText.
            ViewUtils.setText(this.titleText, viewModelGetLabelEmpty);
            ViewUtils.setText(this.subtitleText, viewModelGetLabelEmpty);
        }
    }

    public void setPresenter(@Nullable CandidateChatListFragment Presenter) {
        // Sets no dirty bit and asks for no rebind, because executeBindings never reads the
        // presenter.
        this.mProgressModel = Presenter;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; no observable field is tracked, in line with the local field count
        // of 0.
        return false;
    }
}
