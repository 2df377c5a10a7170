/*
 * Binds a profile-edit screen whose five label rows come from the same included layout, with each
 * row's title looked up by key on a VernacularStrings item. mapBindings fills fourteen slots: slot
 * 0 is the root, slots 1 to 5 hold the included row bindings described by sIncludes, and slots 6
 * to 13 hold the views in sViewsWithIds. setItem raises flag 32 and invalidateAll sets flag 64;
 * executeBindings reads the flags once, pushes active state and titles into the rows, and then
 * runs each row's own bindings. The lifecycle owner and pending-binding checks are forwarded to
 * the rows as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class ProfileEditBinding3  extends ToolbarWithActionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 is the same total slot count passed to mapBindings. setIncludes on slot 0 says the
        // root directly contains five copies of layout_icon_key_value, and mapBindings places
        // their bindings into slots 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_icon_key_value" , "layout_icon_key_value" , "layout_icon_key_value" , "layout_icon_key_value" , "layout_icon_key_value"}, new int[] {1 , 2 , 3 , 4 , 5}, new int[] {R.layout.layout_icon_key_value , R.layout.layout_icon_key_value , R.layout.layout_icon_key_value , R.layout.layout_icon_key_value , R.layout.layout_icon_key_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.image_button_back, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.imageview_edit, 10);
        sViewsWithIds.put(R.id.image_view_profile_pic, 11);
        sViewsWithIds.put(R.id.image_button_profile_pic, 12);
        sViewsWithIds.put(R.id.image_view_email_verify_status, 13);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public ProfileEditBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.section5.setLifecycleOwner(lifecycleOwner);
        this.section4.setLifecycleOwner(lifecycleOwner);
        this.section2.setLifecycleOwner(lifecycleOwner);
        this.section1.setLifecycleOwner(lifecycleOwner);
        this.section3.setLifecycleOwner(lifecycleOwner);
    }

    public void setItem(VernacularStrings item) {
        this.viewModel = item;
        synchronized (this) {
            // OR-ing keeps a pending 64 from invalidateAll, so a setItem right after construction
            // leaves 96 and still gets the full pass.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that races with this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String emailHint = null;
        VernacularStrings item = this.viewModel;
        String nameHint = null;
        String genderHint = null;
        String designationHint = null;
        String mobileHint = null;
        // flag 32: item changed, flag 64: everything invalidated
        if ((dirtyFlags & 96) != 0) {
            // With a null item every hint stays null, so the rows' titles are set to null rather
            // than left unchanged.
            if (item != null) { // read item.hint_name
                nameHint = item.getString("hint_name");
                emailHint = item.getString("hint_email");
                genderHint = item.getString("hint_gender");
                designationHint = item.getString("hint_designation");
                mobileHint = item.getString("hint_mobile");
            }
        }

        // Only invalidateAll sets 64, so the rows are reactivated on a full refresh but not when
        // just the item changes. For example, after a pass has cleared the flags, setItem leaves
        // dirtyFlags at 32: 32 & 96 is 32, so the titles update, while 32 & 64 is 0, so this block
        // is skipped.
        if ((64 & dirtyFlags) != 0) {
            boolean active = true;
            this.section1.setActive(active);
            this.section2.setActive(active);
            this.section3.setActive(active);
            this.section4.setActive(active);
            this.section5.setActive(active);
        }

        if ((dirtyFlags & 96) != 0) {
            this.section1.setTitle(designationHint);
            this.section2.setTitle(emailHint);
            this.section3.setTitle(genderHint);
            this.section4.setTitle(mobileHint);
            this.section5.setTitle(nameHint);
        }

        // Running the rows' pending bindings now puts their new text on screen in the same pass
        // instead of waiting for each row's own scheduled rebind.
        executeBindingsOn(this.section5);
        executeBindingsOn(this.section4);
        executeBindingsOn(this.section2);
        executeBindingsOn(this.section1);
        executeBindingsOn(this.section3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked after the lock is released, so a pending change in any row counts
        // even when this binding's own flags are clear.
        if (this.section5.hasPendingBindings()) {
            return true;
        }
        if (this.section4.hasPendingBindings()) {
            return true;
        }
        if (this.section2.hasPendingBindings()) {
            return true;
        }
        if (this.section1.hasPendingBindings()) {
            return true;
        }
        if (this.section3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.section5.invalidateAll();
        this.section4.invalidateAll();
        this.section2.invalidateAll();
        this.section1.invalidateAll();
        this.section3.invalidateAll();
        requestRebind();
    }

    private ProfileEditBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The row bindings are passed in slot order 4, 3, 5, 2, 1, so each section field receives
        // whichever slot sits at its parameter position in the base constructor.
        super(bindingComponent, root, 5
                , (AppBarLayout) objects[6]
                , (AppCompatImageButton) objects[8]
                , (AppCompatImageButton) objects[12]
                , (AppCompatImageView) objects[13]
                , (AppCompatImageView) objects[11]
                , (AppCompatImageView) objects[10]
                , (AppCompatTextView) objects[9]
                , (Toolbar) objects[7]
                , (StatusItemBinding2) objects[4]
                , (StatusItemBinding2) objects[3]
                , (StatusItemBinding2) objects[5]
                , (StatusItemBinding2) objects[2]
                , (StatusItemBinding2) objects[1]
        );
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        // Registering each row as a contained binding makes this binding its container, so a row's
        // own rebind requests are routed through this binding.
        setContainedBinding(this.section1);
        setContainedBinding(this.section2);
        setContainedBinding(this.section3);
        setContainedBinding(this.section4);
        setContainedBinding(this.section5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isContain = true;
        if (17 == variableId) {
            setItem((VernacularStrings) variable);
        } else {
            isContain = false;
        }
        return isContain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
