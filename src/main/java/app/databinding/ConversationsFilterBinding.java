/*
 * Binds the conversations list screen and fills four text views from a VernacularStrings lookup.
 * setStrings stores the lookup, sets dirty bit 0x2 and schedules a rebind, and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads three keys and writes them to the text views. The filter variable is only stored and does
 * not trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatlist.ChatListFragment;
import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ConversationsFilterBinding extends RecyclerScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are not listed here because those text views are found by their view tags,
        // which the constructor clears after mapping; the ids cover slots 5 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_filter, 5);
        sViewsWithIds.put(R.id.linear_layout_filter_container, 6);
        sViewsWithIds.put(R.id.image_view_filter_indicator, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.relative_layout_empty_container, 9);
        sViewsWithIds.put(R.id.image_view_empty, 10);
        sViewsWithIds.put(R.id.relative_layout_loading_container, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }

    // views
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ConversationsFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, four tagged text views at 1 to 4, and eight id-mapped views at
        // 5 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private ConversationsFilterBinding(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. With four
        // AppCompatTextView arguments in a row, a swapped index still compiles but sends text to
        // the wrong view. The trailing null leaves the last superclass view field empty.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (LinearLayoutCompat) bindings[6]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , null
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 7 and 17 are handled; any other id returns false, so the caller knows the
        // variable was not taken.
        if (7 == variableId) {
            setFilter((ChatListFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(VernacularStrings strings) {
        this.localizer = strings;
        synchronized (this) {
            // Bit 0x2 records a strings change so that executeBindings reads the labels again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFilter(ChatListFragment filter) {
        // Only stores the fragment. It sets no dirty bit and requests no rebind, so the views
        // change only on a later strings change or invalidateAll.
        this.viewModel = filter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringsEmpty = null;
        String stringsLabelConversations = null;
        String stringsLabelFilter = null;
        // Copies and clears the flags under the lock. A setStrings call made while the views are
        // being updated then sets a fresh bit and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings strings = this.localizer;
        // Mask 0x6 covers the strings bit 0x2 and the invalidateAll bit 0x4. After the
        // constructor's invalidateAll, for example, the flags are 0x4, 0x4 & 0x6 is nonzero, and
        // the labels are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no strings set, all three labels stay null and are still passed to the views
            // below.
            if (strings != null) {
                // read strings.label_conversations
                stringsLabelConversations = strings.getString("label_conversations");
                // read strings.label_empty
                stringsEmpty = strings.getString("label_empty");
                // read strings.label_filter
                stringsLabelFilter = strings.getString("label_filter");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText and captionText both get the label_empty value, subtitleText gets
            // label_filter, and actionText gets label_conversations.
            ViewUtils.setText(this.titleText, stringsEmpty);
            ViewUtils.setText(this.subtitleText, stringsLabelFilter);
            ViewUtils.setText(this.captionText, stringsEmpty);
            ViewUtils.setText(this.actionText, stringsLabelConversations);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x2 is replaced by 0x4; both bits fall inside
            // the 0x6 mask, so the labels are still refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
