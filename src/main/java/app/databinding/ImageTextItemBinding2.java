/*
 * Binds a card item that shows an image on each side of a text view, passing all four views, root
 * included, to CardItemBinding2. The public constructor fills a four-slot array, with the root in
 * slot 0 and the three ids in slots 1 to 3. The private constructor forwards those slots, clears
 * the card's tag and calls invalidateAll. No variables are stored, and executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding2 extends CardItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 3; slot 0 holds the root card.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.talririo.R.id.image_view_left, 1);
        viewIdMap.put(com.talririo.R.id.image_view_right, 2);
        viewIdMap.put(com.talririo.R.id.text_view, 3);
    }

    private long dirtyFlags = -1L;

    public ImageTextItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // Sets only bit 1, which keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ImageTextItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        // Unlike the sibling bindings, the root card goes to the parent as well, so no separate
        // root field exists here.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Uses the parent's cardView field, so this must run after super has stored bindings[0].
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
