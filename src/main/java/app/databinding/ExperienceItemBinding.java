/*
 * Binds an experience list row. The constructors find nine views, pass eight to the superclass,
 * keep the root, and schedule a first pass. This binding reads no variables, so executeBindings
 * only clears the pending flags and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class ExperienceItemBinding extends RewardsItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slots 1 to 8 come from view ids and slot 0, the root, from its binding tag, so
        // mapBindings is given 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagevew_exp_icon, 1);
        sViewsWithIds.put(R.id.textview_exp_role, 2);
        sViewsWithIds.put(R.id.verified_tag_view, 3);
        sViewsWithIds.put(R.id.textview_match_text, 4);
        sViewsWithIds.put(R.id.textview_company_name, 5);
        sViewsWithIds.put(R.id.textview_category, 6);
        sViewsWithIds.put(R.id.textview_exp_period, 7);
        sViewsWithIds.put(R.id.textview_exp_duration, 8);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, and the first
     * pass clears it.
     */
    private long mDirtyFlags = -1;
    
    public ExperienceItemBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root) {
        this(componentContainer, root, mapBindings(componentContainer, root, 9, sIncludes, sViewsWithIds));
    }
    
    private ExperienceItemBinding(@NonNull DataBindingComponent componentContainer,
            @NonNull View root, @NonNull Object[] mBindings) {
        // Local field count 0 means no observable fields are watched, so onFieldChange returns
        // false. Each cast must match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(componentContainer, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) mBindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) mBindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) mBindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mBindings[0];
        // Clears the binding tag that mapBindings read from the root, after which setRootTag links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
