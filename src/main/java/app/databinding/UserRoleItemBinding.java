/*
 * Binds a user role row whose checkbox mirrors the response's checked state. Two dirty bits are
 * used: 1 when a response is set and 2 when invalidateAll runs. executeBindings takes and clears
 * them under a lock and sets the checkbox under mask 3. The constructors map six slots and keep
 * the ConstraintLayout root in a private field. They clear the bound views' tags, tag the root
 * with this binding and queue the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.network.response.UserRolesListResponse;

public class UserRoleItemBinding extends UserRolesBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 are found by id; the checkbox at slot 1 and the root at 0 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The root is kept here because the base constructor does not take it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the first pass always runs the checkbox branch.
     */
    private long dirtyFlags = -1L;

    static {
        // Each slot must match the index cast in the private constructor, or the cast fails or the
        // wrong view is bound.
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.text_view_tag, 3);
        viewsWithIds.put(R.id.text_view_desc, 4);
        viewsWithIds.put(R.id.view_divider, 5);
    }

    /**
     * 6 slots: the root plus five child views.
     */
    public UserRoleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, includes, viewsWithIds)
        );
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is accepted; any other id returns false so the caller can try elsewhere.
        if (11 == variableId) {
            setResponse((UserRolesListResponse) variable);
            return true;
        }

        return false;
    }

    /**
     * Stores the response before setting bit 1, then notifies observers of id 11 and schedules a
     * pass.
     */
    public void setResponse(@Nullable UserRolesListResponse response) {
        this.userRolesResponse = response;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a setter called during the pass from being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final UserRolesListResponse localResponse = userRolesResponse;
        boolean localResponseValue = false;

        // Mask 3 covers a new response and a full refresh. A null response leaves the value false,
        // so the checkbox is unchecked rather than left at its old state.
        if ((dirtyFlags & 3L) != 0L) {
            if (localResponse != null) {
                localResponseValue = localResponse.isChecked();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, localResponseValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 falls inside mask 3, so a full refresh always rebinds the checkbox.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private UserRoleItemBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root,
                                @NonNull Object[] bindings) {
        // Casts follow the base constructor's order: checkbox, then the description, tag and title
        // text views, then the divider.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[5]);
        // Clears the tags on the checkbox and root; setRootTag then tags the root with this
        // binding, and invalidateAll queues the first pass.
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
