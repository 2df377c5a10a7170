/*
 * Binds a rewards-claimed layout whose twelve child views are all found by id and passed to the
 * ResumeCardsBinding base, while the root NestedScrollView is kept here. Its two variables, the
 * strings and a RewardsClaimedBottomSheet model, are only stored in base fields. Neither setter
 * sets a dirty bit or requests a rebind. executeBindings writes nothing to views and only clears
 * the flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;
import app.sheets.RewardsClaimedBottomSheet;

public class RewardsClaimedBinding extends ResumeCardsBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 are filled by id lookups, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageview_rewards_claimed, 1);
        viewsWithIds.put(R.id.imageview_success_check, 2);
        viewsWithIds.put(R.id.textview_rewards_claimed_title, 3);
        viewsWithIds.put(R.id.textview_rewards_claimed_sub_title, 4);
        viewsWithIds.put(R.id.cardview_rewards, 5);
        viewsWithIds.put(R.id.view_rewards_container, 6);
        viewsWithIds.put(R.id.textview_amount_claimed, 7);
        viewsWithIds.put(R.id.cardview_state, 8);
        viewsWithIds.put(R.id.textview_state, 9);
        viewsWithIds.put(R.id.view_bottom_container, 10);
        viewsWithIds.put(R.id.button_invite_friends, 11);
        viewsWithIds.put(R.id.button_claim_rewards, 12);
    }
    // views
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public RewardsClaimedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 covers slot 0 plus the twelve id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private RewardsClaimedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so hasPendingBindings returns true until the first pass clears
        // them.
        invalidateAll();
    }

    /**
     * The initial -1 lasts only until the constructor's invalidateAll. After that, 0x4 and 0 are
     * the only values this field takes.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setRewardsModel((RewardsClaimedBottomSheet) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        // Only stores the reference in labels, so the displayed text does not change, because
        // executeBindings never reads this field.
        this.labels = Strings;
    }
    public void setRewardsModel(RewardsClaimedBottomSheet RewardsModel) {
        // Stored in the base field educationModel, and nothing in this binding reads it back.
        this.educationModel = RewardsModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, since no view here takes a bound
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
