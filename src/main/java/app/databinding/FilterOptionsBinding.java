/*
 * Binds the filter bottom sheet's views to a VernacularStrings text source and a
 * JobFilterBottomSheet presenter. The constructor maps the inflated views into an 18-slot array,
 * passes them to the superclass, and creates three ClickHandler listeners whose ids lead back into
 * onClick. The two setters each set a bit in dirtyFlags and request a rebind. executeBindings
 * later consumes those bits: it sets the four localized texts when strings change or on a full
 * invalidate, and attaches the click listeners only on a full invalidate. onClick reads the
 * presenter when the click happens, so replacing the presenter needs no listener rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;
import callback.ClickHandler;
import app.sheets.JobFilterBottomSheet;
import app.localization.VernacularStrings;

public class FilterOptionsBinding extends RangeFilterBinding implements ClickHandler.ClickCallback {

    private final FrameLayout rootFrame;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 5 are not listed
     * here; those are exactly the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clearListener;
    private final View.OnClickListener applyListener;
    private final View.OnClickListener closeListener;

    /**
     * Bit 0x1 marks a presenter change, 0x2 a strings change and 0x4 a full invalidate. The
     * constructor's call to invalidateAll replaces the starting value of -1 with 4.
     */
    private long dirtyFlags = -1;
    static {
        includedLayouts =
                null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_title_container, 6);
        viewsWithIds.put(R.id.view_title_divider, 7);
        viewsWithIds.put(R.id.tab_filter_menu_container, 8);
        viewsWithIds.put(R.id.frame_layout_options, 9);
        viewsWithIds.put(R.id.frame_layout_fragment_container, 10);
        viewsWithIds.put(R.id.recyclerview_options, 11);
        viewsWithIds.put(R.id.view_radius_container, 12);
        viewsWithIds.put(R.id.textview_distance, 13);
        viewsWithIds.put(R.id.seekbar_radius, 14);
        viewsWithIds.put(R.id.linear_layout_experience, 15);
        viewsWithIds.put(R.id.textview_experience, 16);
        viewsWithIds.put(R.id.rangebar_experience, 17);
    }
    public FilterOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 18 sizes the array to hold slots 0 through 17, and 17 is the highest slot
        // in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private FilterOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the superclass expects at that parameter position. If
        // a slot number falls out of step with viewsWithIds, the cast is applied to the wrong
        // view.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[3], (AppCompatImageButton) bindings[1], (FrameLayout) bindings[10], (FrameLayout) bindings[9], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[15], (RangeBar) bindings[17], (RecyclerView) bindings[11], (AppCompatSeekBar) bindings[14], (RecyclerView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[12], (View) bindings[7]);
        // Clears the tags that mapBindings used to find slots 0 to 5. setRootTag then tags the
        // root with this binding.
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.labelMax.setTag(null);
        this.labelEnd.setTag(null);
        setRootTag(root);
        // listeners
        this.clearListener = new ClickHandler(this, 2);
        this.applyListener = new ClickHandler(this, 3);
        this.closeListener = new ClickHandler(this, 1);
        // Sets dirtyFlags to 4, so the first executeBindings pass both sets the texts and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 goes to setPresenter and 17 goes to setStrings. Any other id changes no state and
        // returns false, so the caller knows it was not consumed.
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((JobFilterBottomSheet) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(JobFilterBottomSheet presenter) {
        this.filterModel = presenter;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // bit set during a pass survives until the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStrings(VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs at
        // the same time marks bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String strApply = null;
        String stringsGetStringLabelDistance = null;
        String stringsGetStringLabelFilterSort = null;
        String stringsGetStringButtonClearAll = null;
        final VernacularStrings strings = this.viewModel;

        // Mask 0x6 means a strings change or a full invalidate. Example: setStrings after the
        // first bind leaves dirtyFlags at 0x2. 0x2 & 0x6 is nonzero, so the texts update; 0x2 &
        // 0x4 is zero, so the listeners stay as they are. A presenter-only change (0x1) passes
        // neither test.
        if ((dirtyFlags & 0x6L) != 0) {
            // When strings is null, the four locals stay null and null is passed to
            // ViewUtils.setText for each view.
            if (strings != null) {
                // read strings.getString("button_apply")
                strApply = strings.getString("button_apply");

                // read strings.getString("button_clear_all")
                stringsGetStringButtonClearAll = strings.getString("button_clear_all");

                // read strings.getString("label_distance")
                stringsGetStringLabelDistance = strings.getString("label_distance");

                // read strings.getString("label_filter_sort")
                stringsGetStringLabelFilterSort = strings.getString("label_filter_sort");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.applyButton, strApply);
            ViewUtils.setText(this.resetButton, stringsGetStringButtonClearAll);
            ViewUtils.setText(this.labelMax, stringsGetStringLabelDistance);
            ViewUtils.setText(this.labelEnd, stringsGetStringLabelFilterSort);
        }
        // The listeners are final fields, so attaching them on a full invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(this.applyListener);
            this.resetButton.setOnClickListener(this.clearListener);
            this.closeButton.setOnClickListener(this.closeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit is set, from construction until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The presenter is read once per click. A null presenter means the click is ignored, and
        // an unknown sourceId does nothing.
        final JobFilterBottomSheet presenter = this.filterModel;
        boolean presenterJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickedClose();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.resetFilters();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.applyFilters();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given localFieldCount 0, so no observable field exists to react to.
        return false;
    }
}
