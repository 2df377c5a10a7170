/*
 * Concrete data binding for a personal-info detail screen that fills its labels from a
 * VernacularStrings lookup and drives five included icon-key-value rows. The static tables tell
 * mapBindings where each view lands in a 35-slot array, and the private constructor casts those
 * slots into the base class and registers the rows. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits, updates only
 * the views whose bits are set, and runs the rows' own pending bindings; lifecycle owner,
 * invalidation and pending checks are forwarded to the same five rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ActivityPersonalInfoBinding extends DetailScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 2 hosts two layout_icon_key_value includes in slots 9 and 10, and the
        // view in slot 4 hosts three more in slots 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(2, new String[]{"layout_icon_key_value", "layout_icon_key_value"}, new int[]{9, 10}, new int[]{R.layout.layout_icon_key_value, R.layout.layout_icon_key_value});
        sIncludes.setIncludes(4, new String[]{"layout_icon_key_value", "layout_icon_key_value", "layout_icon_key_value"}, new int[]{11, 12, 13}, new int[]{R.layout.layout_icon_key_value, R.layout.layout_icon_key_value, R.layout.layout_icon_key_value});
        // Views referenced only by id go into slots 14 to 34. Slots 1, 3 and 5 to 8 are filled by
        // mapBindings from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.image_button_back, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.image_view_profile_pic, 18);
        sViewsWithIds.put(R.id.image_button_profile_pic, 19);
        sViewsWithIds.put(R.id.image_button_personal_info, 20);
        sViewsWithIds.put(R.id.view_divider_1, 21);
        sViewsWithIds.put(R.id.image_view_company, 22);
        sViewsWithIds.put(R.id.text_view_company, 23);
        sViewsWithIds.put(R.id.imageview_verified, 24);
        sViewsWithIds.put(R.id.text_view_designation, 25);
        sViewsWithIds.put(R.id.text_view_status, 26);
        sViewsWithIds.put(R.id.image_view_name_info, 27);
        sViewsWithIds.put(R.id.image_view_company_arrow, 28);
        sViewsWithIds.put(R.id.group_company, 29);
        sViewsWithIds.put(R.id.view_divider_2, 30);
        sViewsWithIds.put(R.id.layout_my_attendance_location_container, 31);
        sViewsWithIds.put(R.id.recycler_view_attendance_locations, 32);
        sViewsWithIds.put(R.id.view_divider_3, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
    }
    /**
     * Starts at -1 (every bit set) so the first executeBindings treats both the view model and the
     * fixed defaults as dirty. Bit 32 marks a new view model and bit 64 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    private final ConstraintLayout mLayoutContainer;

    public ActivityPersonalInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner so it observes with the same lifecycle as this binding.
        itemRow3.setLifecycleOwner(lifecycleOwner);
        this.itemRow2.setLifecycleOwner(lifecycleOwner);
        this.itemRow4.setLifecycleOwner(lifecycleOwner);
        this.itemRow5.setLifecycleOwner(lifecycleOwner);
        this.itemRow1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 32, announces property id 17 and schedules a rebind; views are untouched until
     * executeBindings runs. A null value is accepted and later sets every label to null.
     */
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        // The lock pairs with the read-and-reset in executeBindings, so a bit set here is not lost
        // between that read and the reset.
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so anything set afterwards causes another
        // pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VernacularStrings viewModel = this.viewModel;
        String stringHintName = null;
        String stringHintMobile = null;
        String stringLabelCurrentEmployment = null;
        String stringLabelGeofencingLocationDesc = null;
        String stringLabelGeofencingLocations = null;
        String stringHintNameAsEmployment = null;
        String stringLabelPersonalInfo = null;
        String stringTitleProfile = null;
        String stringLabelSettings = null;
        // 96 is 32 | 64, so labels are re-read both for a new view model and after invalidateAll;
        // with a null model every string stays null.
        if ((dirtyFlags & 96L) != 0L) {
            if (viewModel != null) {
                stringHintName = viewModel.getString("hint_name");
                stringLabelCurrentEmployment = viewModel.getString("label_current_employment");
                stringLabelGeofencingLocations = viewModel.getString("label_geofencing_locations");
                stringLabelPersonalInfo = viewModel.getString("label_personal_info");
                stringLabelSettings = viewModel.getString("label_settings");
                stringHintMobile = viewModel.getString("hint_mobile");
                stringHintNameAsEmployment = viewModel.getString("hint_name_as_employment");
                stringTitleProfile = viewModel.getString("title_profile");
                stringLabelGeofencingLocationDesc = viewModel.getString("label_geofencing_location_desc");
            }
        }
        if ((dirtyFlags & 96L) != 0L) {
            ViewUtils.setText(this.textDate, stringLabelCurrentEmployment);
            ViewUtils.setText(this.locationsHeader, stringLabelGeofencingLocations);
            ViewUtils.setText(this.textSalary, stringLabelPersonalInfo);
            ViewUtils.setText(this.textTags, stringLabelSettings);
            ViewUtils.setText(this.textStatus, stringTitleProfile);
            ViewUtils.setText(this.textCount, stringLabelGeofencingLocationDesc);
            this.itemRow2.setTitle(stringHintMobile);
            this.itemRow3.setTitle(stringHintName);
            this.itemRow4.setTitle(stringHintNameAsEmployment);
        }
        // Only invalidateAll and the initial -1 set bit 64, so the fixed active states are applied
        // on a full refresh and not on model changes. Example: after setViewModel alone the flags
        // are 32, and 32 & 64 is 0, so this block is skipped.
        if ((dirtyFlags & 64L) != 0L) {
            this.itemRow1.setActive(Boolean.FALSE);
            this.itemRow2.setActive(Boolean.TRUE);
            this.itemRow3.setActive(Boolean.TRUE);
            this.itemRow4.setActive(Boolean.FALSE);
            this.itemRow5.setActive(Boolean.FALSE);
        }
        // Runs every row's pending bindings on each pass, after the titles and active states above
        // have been handed to them.
        ViewDataBinding.executeBindingsOn(itemRow3);
        ViewDataBinding.executeBindingsOn(this.itemRow2);
        ViewDataBinding.executeBindingsOn(this.itemRow4);
        ViewDataBinding.executeBindingsOn(this.itemRow5);
        ViewDataBinding.executeBindingsOn(this.itemRow1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemRow3.hasPendingBindings()) {
            return true;
        }
        if (itemRow2.hasPendingBindings()) {
            return true;
        }
        if (itemRow4.hasPendingBindings()) {
            return true;
        }
        if (itemRow5.hasPendingBindings()) {
            return true;
        }
        if (itemRow1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        itemRow3.invalidateAll();
        itemRow2.invalidateAll();
        itemRow4.invalidateAll();
        itemRow5.invalidateAll();
        itemRow1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot numbers follow the static tables: 0 is the root, 2 and 4 hold the includes, 9 to 13 are
     * the row bindings and 14 to 34 the id'd views. 5 is passed as the local field count.
     */
    private ActivityPersonalInfoBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 5, (AppBarLayout) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (Group) bindings[29]
            , (AppCompatImageButton) bindings[16]
            , (AppCompatImageButton) bindings[20]
            , (AppCompatImageButton) bindings[19]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[24]
            , (LinearLayoutCompat) bindings[31]
            , (NestedScrollView) bindings[17]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[32]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (Toolbar) bindings[15]
            , (View) bindings[21]
            , (View) bindings[30]
            , (View) bindings[33]
            , (BannerTextBinding) bindings[13]
            , (BannerTextBinding) bindings[10]
            , (BannerTextBinding) bindings[9]
            , (BannerTextBinding) bindings[11]
            , (BannerTextBinding) bindings[12]
            );
        this.rootLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayoutContainer = (ConstraintLayout) bindings[2];
        this.mLayoutContainer.setTag(null);
        this.textDate.setTag(null);
        this.locationsHeader.setTag(null);
        this.textSalary.setTag(null);
        this.textTags.setTag(null);
        this.textStatus.setTag(null);
        this.textCount.setTag(null);
        // Registering each row as a contained binding ties its rebinds to this parent.
        setContainedBinding(this.itemRow1);
        setContainedBinding(this.itemRow2);
        setContainedBinding(this.itemRow3);
        setContainedBinding(this.itemRow4);
        setContainedBinding(this.itemRow5);
        setRootTag(root_);
        // Must come last, so the full-refresh bit and first rebind are scheduled only once every
        // field and row is in place.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
