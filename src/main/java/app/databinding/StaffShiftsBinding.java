/*
 * Binds a staff shifts screen. Four text views get strings from a VernacularStrings lookup, and
 * one ConstraintLayout is hidden or shown depending on UserPreference.isStaff(). setViewModel sets
 * bit 0x1 and invalidateAll sets 0x2. Text refreshes on either bit, while visibility is set only
 * on the full bind. UserPreference.isStaff() is read during each pass and not stored, and it also
 * picks the title key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class StaffShiftsBinding extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are found by id. Slots 0 to 5 are located by tag, and those six tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.app_bar_layout,
            6);
        sViewsWithIds.put(R.id.toolbar,
            7);
        sViewsWithIds.put(R.id.image_button_back,
            8);
        sViewsWithIds.put(R.id.text_view_staff_name,
            9);
        sViewsWithIds.put(R.id.recycler_view,
            10);
        sViewsWithIds.put(R.id.content_loading_progress_bar,
            11);
    }

    private final ConstraintLayout rootLayout21;
    private long pendingFlags;

    public StaffShiftsBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Twelve slots, because the highest index is 11 plus one.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                12,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private StaffShiftsBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent,
            root,
            0,
            (AppBarLayout) bindings[6],
            (ConstraintLayout) bindings[2],
            (ContentLoadingProgressBar) bindings[11],
            (AppCompatImageButton) bindings[8],
            (RecyclerView) bindings[10],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[1],
            (Toolbar) bindings[7]
        );
        // -1 holds only until invalidateAll at the end of the constructor sets 0x2.
        this.pendingFlags = (long) -1;
        this.rootLayout.setTag(null);
        this.rootLayout21 = (ConstraintLayout) bindings[0];
        this.rootLayout21.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringChangeShift = null;
        String stringLoadingMessage = null;
        String stringGoShift = null;
        String stringToolbarTitle = null;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        VernacularStrings strings = this.viewModel;
        if ((dirtyFlags & 0x2) != 0) {
            dirtyFlags |= UserPreference.isStaff() ? 0x8 : 0x4;
            if ((dirtyFlags & 0x2) != 0) {
                dirtyFlags |= UserPreference.isStaff() ? 0x20 : 0x10;
            }
        }
        // For example, setViewModel alone gives dirtyFlags 0x1: the texts refresh, but the
        // visibility branch below is skipped.
        if ((dirtyFlags & 0x3) != 0) {
            if (strings != null) {
                stringGoShift = strings.getString("label_go_shift_settings");
                // Staff users get title_staff_shifts and everyone else gets title_shift_details.
                // The result is written to emptyText, not to a toolbar.
                stringToolbarTitle = strings.getString(UserPreference.isStaff() ? "title_staff_shifts" : "title_shift_details");
                stringLoadingMessage = strings.getString("message_loading_shifts");
                stringChangeShift = strings.getString("label_change_shift_details");
            }
        }
        // Runs only when 0x2 is set, so a change in UserPreference.isStaff() shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x2) != 0) {
            // staff users do not see the shift settings section
            this.rootLayout.setVisibility(UserPreference.isStaff() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Keys reach views by position in this block: the change-shift label goes to
            // titleText, the go-shift label to infoText and the loading message to subtitleText.
            ViewUtils.setText(this.titleText,
                stringChangeShift
            );
            ViewUtils.setText(this.infoText,
                stringGoShift
            );
            ViewUtils.setText(this.subtitleText,
                stringLoadingMessage
            );
            ViewUtils.setText(this.emptyText,
                stringToolbarTitle
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        // 17 is the only id handled; any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a full bind that includes the visibility update is
            // not lost.
            pendingFlags |= 0x1;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
