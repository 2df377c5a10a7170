/*
 * Maps a job card layout of 73 views into typed references for its superclass and binds no data.
 * There are no variables, and executeBindings only clears the dirty mask. The static table gives
 * each id a slot from 1 to 72, with the root at slot 0. The private constructor casts each slot to
 * its view type and passes the views to the superclass in the order that constructor takes them.
 * The constructor and invalidateAll still schedule a pass, which leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobCardBindingImpl extends DashboardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_parent, 1);
        sViewsWithIds.put(R.id.constraint_layout_job_info, 2);
        sViewsWithIds.put(R.id.cardview_state, 3);
        sViewsWithIds.put(R.id.textview_state, 4);
        sViewsWithIds.put(R.id.textview_title, 5);
        sViewsWithIds.put(R.id.textview_location, 6);
        sViewsWithIds.put(R.id.textview_time, 7);
        sViewsWithIds.put(R.id.imageview_specialization, 8);
        sViewsWithIds.put(R.id.textview_specialization, 9);
        sViewsWithIds.put(R.id.textview_experience_label, 10);
        sViewsWithIds.put(R.id.textview_experience, 11);
        sViewsWithIds.put(R.id.textview_salary_label, 12);
        sViewsWithIds.put(R.id.textview_salary, 13);
        sViewsWithIds.put(R.id.textview_education_label, 14);
        sViewsWithIds.put(R.id.textview_education, 15);
        sViewsWithIds.put(R.id.linear_layout_stats, 16);
        // Stat card 1 takes slots 17 to 22 and each later card adds 6, so card n starts at 17 +
        // 6(n-1); card 5, for example, starts at 41.
        sViewsWithIds.put(R.id.cardview_stat_1, 17);
        sViewsWithIds.put(R.id.relative_layout_stat_1, 18);
        sViewsWithIds.put(R.id.imageview_stat_icon_1, 19);
        sViewsWithIds.put(R.id.textview_stat_count_1, 20);
        sViewsWithIds.put(R.id.textview_stat_desc_1, 21);
        sViewsWithIds.put(R.id.imageview_stat_1, 22);
        sViewsWithIds.put(R.id.cardview_stat_2, 23);
        sViewsWithIds.put(R.id.relative_layout_stat_2, 24);
        sViewsWithIds.put(R.id.imageview_stat_icon_2, 25);
        sViewsWithIds.put(R.id.textview_stat_count_2, 26);
        sViewsWithIds.put(R.id.textview_stat_desc_2, 27);
        sViewsWithIds.put(R.id.imageview_stat_2, 28);
        sViewsWithIds.put(R.id.cardview_stat_3, 29);
        sViewsWithIds.put(R.id.relative_layout_stat_3, 30);
        sViewsWithIds.put(R.id.imageview_stat_icon_3, 31);
        sViewsWithIds.put(R.id.textview_stat_count_3, 32);
        sViewsWithIds.put(R.id.textview_stat_desc_3, 33);
        sViewsWithIds.put(R.id.imageview_stat_3, 34);
        sViewsWithIds.put(R.id.cardview_stat_4, 35);
        sViewsWithIds.put(R.id.relative_layout_stat_4, 36);
        sViewsWithIds.put(R.id.imageview_stat_icon_4, 37);
        sViewsWithIds.put(R.id.textview_stat_count_4, 38);
        sViewsWithIds.put(R.id.textview_stat_desc_4, 39);
        sViewsWithIds.put(R.id.imageview_stat_4, 40);
        sViewsWithIds.put(R.id.cardview_stat_5, 41);
        sViewsWithIds.put(R.id.relative_layout_stat_5, 42);
        sViewsWithIds.put(R.id.imageview_stat_icon_5, 43);
        sViewsWithIds.put(R.id.textview_stat_count_5, 44);
        sViewsWithIds.put(R.id.textview_stat_desc_5, 45);
        sViewsWithIds.put(R.id.imageview_stat_5, 46);
        sViewsWithIds.put(R.id.view_line, 47);
        sViewsWithIds.put(R.id.relative_layout_chat_row, 48);
        sViewsWithIds.put(R.id.imageview_chat_icon, 49);
        sViewsWithIds.put(R.id.textview_chat_sub_label, 50);
        sViewsWithIds.put(R.id.imageview_chat_card_arrow, 51);
        sViewsWithIds.put(R.id.view_line_1, 52);
        sViewsWithIds.put(R.id.linear_layout_actions, 53);
        // Action rows run from 5 down to 1, four slots each (container, icon, text, divider). Row
        // 5 takes 54 to 57 and row 1 has no divider, so the table ends at 72.
        sViewsWithIds.put(R.id.constraint_layout_action_5, 54);
        sViewsWithIds.put(R.id.imageview_action_5, 55);
        sViewsWithIds.put(R.id.textview_action_5, 56);
        sViewsWithIds.put(R.id.view_line_action_5, 57);
        sViewsWithIds.put(R.id.constraint_layout_action_4, 58);
        sViewsWithIds.put(R.id.imageview_action_4, 59);
        sViewsWithIds.put(R.id.textview_action_4, 60);
        sViewsWithIds.put(R.id.view_line_action_4, 61);
        sViewsWithIds.put(R.id.constraint_layout_action_3, 62);
        sViewsWithIds.put(R.id.imageview_action_3, 63);
        sViewsWithIds.put(R.id.textview_action_3, 64);
        sViewsWithIds.put(R.id.view_line_action_3, 65);
        sViewsWithIds.put(R.id.constraint_layout_action_2, 66);
        sViewsWithIds.put(R.id.imageview_action_2, 67);
        sViewsWithIds.put(R.id.textview_action_2, 68);
        sViewsWithIds.put(R.id.view_line_action_2, 69);
        sViewsWithIds.put(R.id.constraint_layout_action_1, 70);
        sViewsWithIds.put(R.id.imageview_action_1, 71);
        sViewsWithIds.put(R.id.textview_action_1, 72);
    }

    /**
     * Apart from this all-ones start, only invalidateAll writes the mask, setting it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public JobCardBindingImpl(DataBindingComponent bindingComponent, View constraintLayout1) {
        // 73 is one more than the highest slot, 72, so the array holds the root plus every mapped
        // id.
        this(bindingComponent, constraintLayout1, mapBindings(bindingComponent, constraintLayout1, 73, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only marks the binding clean, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private JobCardBindingImpl(DataBindingComponent bindingComponent, View constraintLayout1, Object[] bindings) {
        super(bindingComponent, constraintLayout1, 0,
                (CardView) bindings[0],
                (CardView) bindings[17],
                (CardView) bindings[23],
                (CardView) bindings[29],
                (CardView) bindings[35],
                (CardView) bindings[41],
                (CardView) bindings[3],
                (ConstraintLayout) bindings[70],
                (ConstraintLayout) bindings[66],
                (ConstraintLayout) bindings[62],
                (ConstraintLayout) bindings[58],
                (ConstraintLayout) bindings[54],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[71],
                (ImageView) bindings[67],
                (ImageView) bindings[63],
                (ImageView) bindings[59],
                (ImageView) bindings[55],
                (AppCompatImageView) bindings[51],
                (AppCompatImageView) bindings[49],
                (ImageView) bindings[8],
                (ImageView) bindings[22],
                (ImageView) bindings[28],
                (ImageView) bindings[34],
                (ImageView) bindings[40],
                (ImageView) bindings[46],
                (ImageView) bindings[19],
                (ImageView) bindings[25],
                (ImageView) bindings[31],
                (ImageView) bindings[37],
                (ImageView) bindings[43],
                (LinearLayout) bindings[53],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[48],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[30],
                (RelativeLayout) bindings[36],
                (RelativeLayout) bindings[42],
                (TextView) bindings[72],
                (TextView) bindings[68],
                (TextView) bindings[64],
                (TextView) bindings[60],
                (TextView) bindings[56],
                (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[26],
                (TextView) bindings[32],
                (TextView) bindings[38],
                (TextView) bindings[44],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[33],
                (TextView) bindings[39],
                (TextView) bindings[45],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (View) bindings[47],
                (View) bindings[52],
                (View) bindings[69],
                (View) bindings[65],
                (View) bindings[61],
                (View) bindings[57]);
        this.constraintLayout1.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(constraintLayout1);
        // Schedules one pass, which only resets the mask.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }
}
