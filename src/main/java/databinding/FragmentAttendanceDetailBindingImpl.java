package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ServiceDetailsBinding;

/**
 * Binding of layout fragment_attendance_detail; it declares no variables, so it only holds the views of ServiceDetailsBinding.
 */
public class FragmentAttendanceDetailBindingImpl extends ServiceDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, new String[] {"item_attendance_detail", "item_attendance_detail"}, new int[] {24, 25}, new int[] {R.layout.item_attendance_detail, R.layout.item_attendance_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_barrier, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.book_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.favorite_button, 5);
        sViewsWithIds.put(R.id.call_button, 6);
        sViewsWithIds.put(R.id.map_button, 7);
        sViewsWithIds.put(R.id.edit_button, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.card_one, 10);
        sViewsWithIds.put(R.id.card_two, 11);
        sViewsWithIds.put(R.id.card_three, 12);
        sViewsWithIds.put(R.id.card_four, 13);
        sViewsWithIds.put(R.id.card_five, 14);
        sViewsWithIds.put(R.id.card_six, 15);
        sViewsWithIds.put(R.id.card_seven, 16);
        sViewsWithIds.put(R.id.card_eight, 17);
        sViewsWithIds.put(R.id.card_nine, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.body_layout, 20);
        sViewsWithIds.put(R.id.footer_layout, 21);
        sViewsWithIds.put(R.id.frame_container, 22);
        sViewsWithIds.put(R.id.info_list, 23);
        sViewsWithIds.put(R.id.tags_list, 26);
        sViewsWithIds.put(R.id.reviews_list, 27);
        sViewsWithIds.put(R.id.amenities_list, 28);
        sViewsWithIds.put(R.id.schedules_list, 29);
        sViewsWithIds.put(R.id.loading_bar, 30);
        sViewsWithIds.put(R.id.spacer, 31);
        sViewsWithIds.put(R.id.detail_label1, 32);
        sViewsWithIds.put(R.id.detail_label2, 33);
        sViewsWithIds.put(R.id.detail_label3, 34);
        sViewsWithIds.put(R.id.detail_label4, 35);
        sViewsWithIds.put(R.id.detail_label5, 36);
        sViewsWithIds.put(R.id.detail_label6, 37);
        sViewsWithIds.put(R.id.detail_label7, 38);
        sViewsWithIds.put(R.id.detail_label8, 39);
        sViewsWithIds.put(R.id.detail_label9, 40);
        sViewsWithIds.put(R.id.detail_label10, 41);
        sViewsWithIds.put(R.id.detail_label11, 42);
        sViewsWithIds.put(R.id.detail_label12, 43);
        sViewsWithIds.put(R.id.detail_label13, 44);
        sViewsWithIds.put(R.id.detail_label14, 45);
        sViewsWithIds.put(R.id.detail_label15, 46);
        sViewsWithIds.put(R.id.detail_label16, 47);
        sViewsWithIds.put(R.id.detail_label17, 48);
        sViewsWithIds.put(R.id.detail_label18, 49);
        sViewsWithIds.put(R.id.detail_label19, 50);
        sViewsWithIds.put(R.id.detail_label20, 51);
        sViewsWithIds.put(R.id.detail_label21, 52);
        sViewsWithIds.put(R.id.detail_label22, 53);
        sViewsWithIds.put(R.id.detail_label23, 54);
        sViewsWithIds.put(R.id.detail_label24, 55);
        sViewsWithIds.put(R.id.detail_label25, 56);
        sViewsWithIds.put(R.id.detail_label26, 57);
        sViewsWithIds.put(R.id.detail_label27, 58);
        sViewsWithIds.put(R.id.separator_one, 59);
        sViewsWithIds.put(R.id.separator_two, 60);
        sViewsWithIds.put(R.id.separator_three, 61);
        sViewsWithIds.put(R.id.separator_four, 62);
    }

    private long mDirtyFlags = -1L;

    public FragmentAttendanceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private FragmentAttendanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (app.databinding.AttendanceItemBinding) bindings[24]
            , (app.databinding.AttendanceItemBinding) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.legacy.widget.Space) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
