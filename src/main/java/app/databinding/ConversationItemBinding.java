/*
 * Binds a card-shaped row with a picture, badges, name and detail texts, an application-state
 * card, up to five action rows and a claim-rewards container. The constructor asks mapBindings for
 * 44 view slots, hands every slot to the superclass exactly once and then requests a first pass.
 * No variables or observed fields take part: setVariable accepts any id without storing it, and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class ConversationItemBinding extends ProfileSummaryBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 43, and slot 0 is the root, which is filled without an id entry.
        // The action rows run in descending order: action 5 takes slots 24 to 27, action 4 takes
        // 28 to 31, action 3 takes 32 to 35, and action 2 takes 36 to 39. Action 1 takes only 40
        // to 42, because it has no separator line.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout_parent, 1);
        viewsWithIds.put(R.id.circle_imageview_picture, 2);
        viewsWithIds.put(R.id.textview_unread_count, 3);
        viewsWithIds.put(R.id.textview_new, 4);
        viewsWithIds.put(R.id.cardview_bound, 5);
        viewsWithIds.put(R.id.imageview_bound, 6);
        viewsWithIds.put(R.id.textview_name, 7);
        viewsWithIds.put(R.id.textview_description, 8);
        viewsWithIds.put(R.id.textview_last_seen, 9);
        viewsWithIds.put(R.id.cardview_call, 10);
        viewsWithIds.put(R.id.imageview_call, 11);
        viewsWithIds.put(R.id.textview_detail_1_label, 12);
        viewsWithIds.put(R.id.textview_detail_1, 13);
        viewsWithIds.put(R.id.textview_detail_2_label, 14);
        viewsWithIds.put(R.id.textview_detail_2, 15);
        viewsWithIds.put(R.id.textview_skills, 16);
        viewsWithIds.put(R.id.imageview_lock, 17);
        viewsWithIds.put(R.id.textview_link, 18);
        viewsWithIds.put(R.id.cardview_application_state, 19);
        viewsWithIds.put(R.id.textview_application_state, 20);
        viewsWithIds.put(R.id.textview_created_timestamp, 21);
        viewsWithIds.put(R.id.view_action_line, 22);
        viewsWithIds.put(R.id.linear_layout_actions, 23);
        viewsWithIds.put(R.id.constraint_layout_action_5, 24);
        viewsWithIds.put(R.id.imageview_action_5, 25);
        viewsWithIds.put(R.id.textview_action_5, 26);
        viewsWithIds.put(R.id.view_line_action_5, 27);
        viewsWithIds.put(R.id.constraint_layout_action_4, 28);
        viewsWithIds.put(R.id.imageview_action_4, 29);
        viewsWithIds.put(R.id.textview_action_4, 30);
        viewsWithIds.put(R.id.view_line_action_4, 31);
        viewsWithIds.put(R.id.constraint_layout_action_3, 32);
        viewsWithIds.put(R.id.imageview_action_3, 33);
        viewsWithIds.put(R.id.textview_action_3, 34);
        viewsWithIds.put(R.id.view_line_action_3, 35);
        viewsWithIds.put(R.id.constraint_layout_action_2, 36);
        viewsWithIds.put(R.id.imageview_action_2, 37);
        viewsWithIds.put(R.id.textview_action_2, 38);
        viewsWithIds.put(R.id.view_line_action_2, 39);
        viewsWithIds.put(R.id.constraint_layout_action_1, 40);
        viewsWithIds.put(R.id.imageview_action_1, 41);
        viewsWithIds.put(R.id.textview_action_1, 42);
        viewsWithIds.put(R.id.view_claim_rewards_container, 43);
    }
    // dirty flag
    private  long dirtyFlags = -1;

    public ConversationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 44 is one more than the highest slot in viewsWithIds (43). Because each slot
        // indexes this array, raising a slot number there requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, viewsWithIds));
    }
    private ConversationItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The arguments follow the superclass's parameter order, grouped by view type, not slot
        // order. For example, the ConstraintLayouts run 40, 36, 32, 28, 24 (actions 1 to 5) and
        // then 1 (the parent). Each cast must match the view at that slot, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ImageView) bindings[41]
            , (ImageView) bindings[37]
            , (ImageView) bindings[33]
            , (ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            );
        this.cardFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass. After executeBindings resets it, only
                // another invalidateAll makes this binding report pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value; this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
