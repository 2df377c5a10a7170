/*
 * Binds an interview card layout to the fields of MapDetailBinding: title and description, date,
 * time and location rows, a map view, and three action buttons each made of a card and a label.
 * The public constructor asks mapBindings for twenty-one slots, with slot 0 the RelativeLayout
 * root kept in mRootLayout and slots 1 to 20 taken from sViewIdsMap. The private constructor casts
 * and forwards the slots. No variables or listeners are bound, so the binding cycle only moves the
 * dirty flags from non-zero to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class InterviewCardBinding extends MapDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Slot numbers follow the layout's top-down order, but the superclass arguments are
        // grouped by view type. For that reason slot 17, the centre action card, is passed first.
        sViewIdsMap.put(R.id.cardview_parent, 1);
        sViewIdsMap.put(R.id.relative_layout_parent, 2);
        sViewIdsMap.put(R.id.relative_layout_basic_card, 3);
        sViewIdsMap.put(R.id.imageview, 4);
        sViewIdsMap.put(R.id.textview_title, 5);
        sViewIdsMap.put(R.id.textview_description, 6);
        sViewIdsMap.put(R.id.relative_layout_interview_specs, 7);
        sViewIdsMap.put(R.id.textview_date_label, 8);
        sViewIdsMap.put(R.id.textview_date, 9);
        sViewIdsMap.put(R.id.textview_time_label, 10);
        sViewIdsMap.put(R.id.textview_time, 11);
        sViewIdsMap.put(R.id.textview_location_label, 12);
        sViewIdsMap.put(R.id.mapview, 13);
        sViewIdsMap.put(R.id.linear_layout_action, 14);
        sViewIdsMap.put(R.id.cardview_action_left, 15);
        sViewIdsMap.put(R.id.textview_action_left, 16);
        sViewIdsMap.put(R.id.cardview_action_center, 17);
        sViewIdsMap.put(R.id.textview_action_center, 18);
        sViewIdsMap.put(R.id.cardview_action_right, 19);
        sViewIdsMap.put(R.id.textview_action_right, 20);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    public InterviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root at slot 0 plus the twenty ids mapped above. The count must stay one more
        // than the highest slot used, or reading bindings[20] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since executeBindings only clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private InterviewCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (androidx.cardview.widget.CardView) bindings[17], (androidx.cardview.widget.CardView) bindings[15], (androidx.cardview.widget.CardView) bindings[19], (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[14], (com.google.android.gms.maps.MapView) bindings[13], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5]
        );
        // Slot 0 is cast to RelativeLayout, so the layout's root element must be one.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
