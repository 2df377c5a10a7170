/*
 * Binds the attendance settings layout. The constructor resolves the view tree into a 41-slot
 * array, passes most views to the superclass, and keeps the container row and two included loader
 * bindings itself. Setting the string source through setVariable or setLabels sets bit 0x1 and
 * requests a rebind. executeBindings then reads five localized keys, writes them into seven views,
 * and afterwards runs both includes' own bindings. A lock on this binding guards the dirty flags,
 * and the lifecycle owner, invalidation and pending-work checks are forwarded to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the attendance settings screen. Three switch titles and their info viewModel take text from
 * viewModel, and two content loaders sit inside the layout at slot 2.
 */
public class AttendanceSettingsBinding2 extends AbstractFormBinding {

    /**
     * Include table: slot 2 hosts two copies of the content loader layout, and their bindings fill
     * slots 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 40, for views that have ids but no binding expressions, so
     * mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2 is the container of both loader includes. It is kept here because the superclass call
     * is not given this slot.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout2;
    // included layouts
    @NonNull
    private final ThumbnailLoaderBinding loaderBindingFirst;
    /**
     * This slot-10 binding and the slot-9 one above are contained bindings, so their lifecycle
     * owner, invalidation and pending state follow this binding.
     */
    @NonNull
    private final ThumbnailLoaderBinding loaderBindingSecond;
    /**
     * Bit 0x1 marks a viewModel change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 41 matches the array size passed to mapBindings, which covers slots 0 to 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Index 2 is the parent view of the includes. The two layout names and resource ids fill
        // slots 9 and 10 in that order.
        sIncludes.setIncludes(2, new String[]{"content_loader", "content_loader"}, new int[]{9, 10},
                new int[]{R.layout.content_loader, R.layout.content_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.image_button_back, 13);
        sViewsWithIds.put(R.id.text_view_info, 14);
        sViewsWithIds.put(R.id.card_view_video_banner, 15);
        sViewsWithIds.put(R.id.constraint_layout_parent, 16);
        sViewsWithIds.put(R.id.image_view_hiw, 17);
        sViewsWithIds.put(R.id.textview_title_hiw, 18);
        sViewsWithIds.put(R.id.textview_hiw_play, 19);
        sViewsWithIds.put(R.id.shimmer, 20);
        sViewsWithIds.put(R.id.container_late_entry, 21);
        sViewsWithIds.put(R.id.text_input_layout_le_hh, 22);
        sViewsWithIds.put(R.id.dropdown_le_hh, 23);
        sViewsWithIds.put(R.id.text_input_layout_le_mm, 24);
        sViewsWithIds.put(R.id.dropdown_le_mm, 25);
        sViewsWithIds.put(R.id.text_view_late_entry_info_label, 26);
        sViewsWithIds.put(R.id.view_separator_1, 27);
        sViewsWithIds.put(R.id.container_early_exit, 28);
        sViewsWithIds.put(R.id.text_input_layout_ee_hh, 29);
        sViewsWithIds.put(R.id.dropdown_ee_hh, 30);
        sViewsWithIds.put(R.id.text_input_layout_ee_mm, 31);
        sViewsWithIds.put(R.id.dropdown_ee_mm, 32);
        sViewsWithIds.put(R.id.text_view_early_exit_info_label, 33);
        sViewsWithIds.put(R.id.view_separator_2, 34);
        sViewsWithIds.put(R.id.container_ot, 35);
        sViewsWithIds.put(R.id.text_input_layout_ot_hh, 36);
        sViewsWithIds.put(R.id.dropdown_ot_hh, 37);
        sViewsWithIds.put(R.id.text_input_layout_ot_mm, 38);
        sViewsWithIds.put(R.id.dropdown_ot_mm, 39);
        sViewsWithIds.put(R.id.text_view_ot_info_label, 40);
    }

    public AttendanceSettingsBinding2(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an Object array of 41 entries,
        // arranged as sIncludes and sViewsWithIds lay out. The private constructor then casts each
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                sIncludes, sViewsWithIds));
    }

    private AttendanceSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. Several
        // neighbours share a type, such as the six AutoCompleteTextViews and six TextInputLayouts,
        // so a swap compiles but wires the wrong view. The 0 is the count of observable local
        // fields.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[11],
                (CardView) bindings[15],
                (CoordinatorLayout) bindings[0],
                (ConstraintLayout) bindings[16],
                (LinearLayoutCompat) bindings[28],
                (LinearLayoutCompat) bindings[21],
                (LinearLayoutCompat) bindings[35],
                (AutoCompleteTextView) bindings[30],
                (AutoCompleteTextView) bindings[32],
                (AutoCompleteTextView) bindings[23],
                (AutoCompleteTextView) bindings[25],
                (AutoCompleteTextView) bindings[37],
                (AutoCompleteTextView) bindings[39],
                (AppCompatImageButton) bindings[13],
                (AppCompatImageView) bindings[17],
                (ShimmerFrameLayout) bindings[20],
                (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[7],
                (TextInputLayout) bindings[29],
                (TextInputLayout) bindings[31],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[36],
                (TextInputLayout) bindings[38],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (Toolbar) bindings[12],
                (View) bindings[27],
                (View) bindings[34]
        );
        // Clears the binding tags that mapBindings used to locate the root and each view this
        // class writes to.
        coordinatorLayout.setTag(null);
        this.rootLayout2 = (LinearLayoutCompat) bindings[2];
        this.rootLayout2.setTag(null);
        this.loaderBindingFirst = (ThumbnailLoaderBinding) bindings[9];
        // Registers the include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.loaderBindingFirst);
        this.loaderBindingSecond = (ThumbnailLoaderBinding) bindings[10];
        setContainedBinding(this.loaderBindingSecond);
        firstSwitch.setTag(null);
        secondSwitch.setTag(null);
        thirdSwitch.setTag(null);
        subtitleText.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        labelFive.setTag(null);

        // Stores this binding as the root view's tag, so it can later be retrieved from the view.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so every text is written once even
        // before setLabels is called. With no source yet, those texts are null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included loaders observe the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        loaderBindingFirst.setLifecycleOwner(lifecycleOwner);
        loaderBindingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the viewModel variable id. Other ids return false.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the source in the inherited viewModel field, sets bit 0x1 under the lock, notifies
     * listeners of variable 17, and schedules executeBindings. The views change only on that later
     * pass, not inside this call.
     */
    public void setLabels(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setLabels call during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding local variables
        String timeNote;
        String track;
        String earlyHeader;
        String otHeader;
        String lateHeader;
        // Read once into a local, so the whole pass uses one source even if setLabels replaces the
        // field meanwhile.
        VernacularStrings viewModel = this.viewModel;

        // When viewModel is null, all five strings stay null and the views are given null text.
        if (((dirtyFlags & 0x3) != 0) && (viewModel != null)) {
            timeNote = viewModel
                    .getString("label_grace_period");
            track = viewModel
                    .getString("label_track_entry_exit");
            earlyHeader = viewModel
                    .getString("label_notify_early_clock_out_title");
            otHeader = viewModel
                    .getString("label_notify_overtime_title");
            lateHeader = viewModel
                    .getString("label_notify_late_clock_in_title");
        } else {
            timeNote = null;
            lateHeader = null;
            track = null;
            earlyHeader = null;
            otHeader = null;
        }


        // Mask 0x3 accepts either bit: flags are 0x1 after setLabels and 0x2 after invalidateAll,
        // and both give a non-zero result. A pass with flags 0 leaves these texts untouched and
        // only runs the includes below.
        if ((dirtyFlags & 0x3) != 0) {
            ViewUtils.setText(this.firstSwitch, earlyHeader);
            ViewUtils.setText(this.secondSwitch, lateHeader);
            ViewUtils.setText(this.thirdSwitch, otHeader);
            // The grace-period string feeds three views, so changing that one key changes all
            // three labels.
            ViewUtils.setText(this.subtitleText, timeNote);
            ViewUtils.setText(this.labelTwo, timeNote);
            ViewUtils.setText(this.labelThree, timeNote);
            ViewUtils.setText(this.labelFive, track);

        }
        // Runs the includes' pending bindings after this binding's own views, so the loaders
        // refresh in the same pass.
        ViewDataBinding.executeBindingsOn(this.loaderBindingFirst);
        ViewDataBinding.executeBindingsOn(this.loaderBindingSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has unconsumed flags or either include still has work.
        // The includes are asked only after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loaderBindingFirst.hasPendingBindings()) {
            return true;
        }
        if (loaderBindingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending 0x1 bit. That does no harm, because 0x2
            // alone passes the 0x3 mask and rebinds every text.
            mDirtyFlags = 0x2;
        }
        // Invalidates both includes as well, so a full rebind also refreshes the loaders.
        loaderBindingFirst.invalidateAll();
        loaderBindingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given 0), so there is never a
        // field change to react to, and false requests no rebind.
        return false;
    }
}
