/*
 * Binds a certificate section layout whose empty-state text comes from a localized string table.
 * The public constructor maps the view tree into a seven-slot array, passes the superclass its
 * views and keeps the root, the content layout and an included loader binding for itself. Setting
 * the strings through setVariable or setLocalizedStrings marks a dirty bit and requests a rebind.
 * executeBindings then reads the bits, writes the text and runs the loader's own pending work. The
 * loader binding also shares this binding's lifecycle owner, pending state and invalidation.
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

public class CertificateSectionBinding extends ShimmerRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 2, the content layout, contains an included loader layout whose binding lands in
        // slot 3. The array size of 7 matches the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(2, new String[] {"layout_item_loader"}, new int[] {3}, new int[] {R.layout.layout_item_loader});
        // Views found only by their id take slots 4 to 6. Slots 0 to 3 are filled from binding
        // tags and from the include instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imagebutton_add_certification, 4);
        viewIdMap.put(R.id.shimmer_certificate, 5);
        viewIdMap.put(R.id.recyclerview_certificates, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    private final ShimmerBinding loaderBinding;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CertificateSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private CertificateSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag left on the view once its slot has been read.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.loaderBinding = (ShimmerBinding) bindings[3];
        // Registers the loader as a child binding of this one.
        setContainedBinding(this.loaderBinding);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Starts the first bind. invalidateAll replaces the all-ones initial dirty value with 0x2,
        // so the first executeBindings sees only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loader gets the same owner, so its observation follows the same lifecycle.
        loaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is accepted, and its value must be a VernacularStrings or null, or
        // the cast throws. Any other id returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setLocalizedStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the strings and sets bit 0x1 under the lock. The rebind request then schedules the
     * pass that writes the text.
     */
    public void setLocalizedStrings(@Nullable app.localization.VernacularStrings VernacularStrings) {
        this.mViewModel = VernacularStrings;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings localizedStrings = mViewModel;
        java.lang.String localizedStringsGetStringLabel_certificate = null;

        // Mask 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2. With null strings
        // the label stays null, and the empty text is set to null.
        if ((((dirtyFlags & 0x3L) != 0)) && (localizedStrings != null)) {
            localizedStringsGetStringLabel_certificate = localizedStrings.getString("label_certificate");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.emptyText, localizedStringsGetStringLabel_certificate);
        }
        // Runs the loader binding's pending work in this same pass.
        ViewDataBinding.executeBindingsOn(loaderBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if the included loader has
        // pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops a pending setter bit 0x1. The
                // 0x3 mask in executeBindings still re-reads the strings in that case.
                dirtyFlags = 0x2L;
        }
        loaderBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
