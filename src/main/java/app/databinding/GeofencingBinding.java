/*
 * Binds the geofencing list screen. It holds a header include, a LinearLayoutCompat with three
 * content_loader includes, a shimmer layout, a swipe-refresh list, an empty state and an actions
 * area with a button. The button and the empty-state text are filled from VernacularStrings.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to four child
 * bindings: the header and the three loader overlays. setStrings stores the strings in mViewModel
 * and sets bit 0x2, invalidateAll sets 0x4, and executeBindings acts on either through the 0x6
 * mask before running every child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public class GeofencingBinding extends ShimmerListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The header include lives in the root (index 0). Its binding is slot 4, which is passed
        // on as layoutToolbar.
        sIncludes.setIncludes(0, new String[]{"content_header_layout_v2"}, new int[]{4}, new int[]{com.talririo.R.layout.content_header_layout_v2});
        // The LinearLayoutCompat at slot 2 holds three copies of content_loader, whose bindings go
        // into slots 5, 6 and 7.
        sIncludes.setIncludes(2, new String[]{"content_loader", "content_loader", "content_loader"}, new int[]{5, 6, 7}, new int[]{com.talririo.R.layout.content_loader, com.talririo.R.layout.content_loader, com.talririo.R.layout.content_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 14 are found by id. Slots 0 to 3 are found by binding tag, and slots 4 to 7
        // are include bindings, giving the 15 slots passed to mapBindings.
        sViewsWithIds.put(com.talririo.R.id.shimmer, 8);
        sViewsWithIds.put(com.talririo.R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(com.talririo.R.id.recycler_view, 10);
        sViewsWithIds.put(com.talririo.R.id.layout_empty_view_container, 11);
        sViewsWithIds.put(com.talririo.R.id.image_view_empty, 12);
        sViewsWithIds.put(com.talririo.R.id.text_view_empty_view, 13);
        sViewsWithIds.put(com.talririo.R.id.layout_actions, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final ProgressOverlayBinding mboundView5;
    @NonNull
    private final ProgressOverlayBinding mboundView6;
    @NonNull
    private final ProgressOverlayBinding mboundView7;

    public GeofencingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GeofencingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1. The casts must follow ShimmerListScreenBinding's parameter order
        // exactly.
        super(bindingComponent, root, 1
                , (ToolbarBinding6) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        );
        // Each include binding is registered as a child as soon as it is known, so its rebind
        // requests route through this binding.
        setContainedBinding(this.layoutToolbar);
        this.buttonAddLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 is kept only so its binding tag can be cleared; its three loader children
        // are bound separately below.
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ProgressOverlayBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ProgressOverlayBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ProgressOverlayBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.textEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate everything; setStrings uses 0x2.
            mDirtyFlags = 0x4L;
        }
        // Every child is invalidated as well, so a full rebind reaches the header and all three
        // loader overlays.
        layoutToolbar.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true as soon as any child has pending work, checking the header first and
        // then each overlay.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData in the included layouts follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the strings variable; other ids are refused with false.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(@Nullable VernacularStrings Strings) {
        this.mViewModel = Strings;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setStrings call during the
            // text writes sets 0x2 again and gets its own rebind.
            mDirtyFlags = 0;
        }
        VernacularStrings stringsVal = mViewModel;
        java.lang.String stringsLabelGeofencingSettings = null;
        java.lang.String stringsLabelGeofencingInstruction = null;

        // Example: after only setStrings, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both keys are
        // read. Right after construction the flags are 0x4, which also passes the mask. With null
        // strings, both views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (stringsVal != null) {
                // read Strings.getString(label_button_go_to_geofencing_settings)
                stringsLabelGeofencingSettings = stringsVal.getString("label_button_go_to_geofencing_settings");
                // read Strings.getString(label_geofencing_instruction)
                stringsLabelGeofencingInstruction = stringsVal.getString("label_geofencing_instruction");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.buttonAddLocation, stringsLabelGeofencingSettings);
            ViewUtils.setText(this.textEmpty, stringsLabelGeofencingInstruction);
        }
        // The children run after this binding's own texts, in the same order in which they are
        // invalidated.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
