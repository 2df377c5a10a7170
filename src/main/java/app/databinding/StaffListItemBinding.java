/*
 * Concrete binding for a staff list card that maps twelve views by id into ReferralCardBinding's
 * fields and keeps the outer CardView root here. It accepts a VernacularStrings view model but
 * binds no data. executeBindings only clears the dirty bit, so the card's text and images come
 * from other code through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public class StaffListItemBinding extends ReferralCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, which is why mapBindings is asked for 13
        // slots: the root plus indices 1 to 12.
        sViewsWithIds.put(R.id.circle_imageview_picture, 1);
        sViewsWithIds.put(R.id.text_view_heading, 2);
        sViewsWithIds.put(R.id.text_view_role, 3);
        sViewsWithIds.put(R.id.image_view_incomplete, 4);
        sViewsWithIds.put(R.id.text_view_subheading, 5);
        sViewsWithIds.put(R.id.image_view_rating, 6);
        sViewsWithIds.put(R.id.text_view_phone, 7);
        sViewsWithIds.put(R.id.text_view_shift, 8);
        sViewsWithIds.put(R.id.text_view_work_type, 9);
        sViewsWithIds.put(R.id.linear_layout, 10);
        sViewsWithIds.put(R.id.cardview_state, 11);
        sViewsWithIds.put(R.id.text_view_emp_status, 12);
    }

    // views
    private final CardView mboundView0;

    public StaffListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StaffListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ReferralCardBinding's constructor order, not slot order. There are two
        // CardViews: slot 11 (cardview_state) is passed up, while slot 0, the root, is kept in
        // this class.
        super(bindingComponent, root, 0
                , (CardView) bindings[11]
                , (CircleImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set anywhere in this class, since setViewModel marks none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            // Any id other than 17 returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        // Stores the strings without marking a dirty bit or requesting a rebind. executeBindings
        // does not read them, so setting a view model changes nothing on screen through this
        // class.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending work without touching any view, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
