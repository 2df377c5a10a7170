/*
 * Binds a carousel card layout and passes its views to CarouselBinding: a close icon, an image
 * view pager with left and right change arrows and a dot indicator, a title, a description and two
 * buttons. The public constructor has mapBindings fill thirteen slots: twelve found by view id and
 * slot 0 by the root's tag. The private constructor casts them in the order the superclass
 * expects. One variable, a CarouselData, is accepted, but executeBindings does no view work, so
 * the views keep their inflated state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talririo.R;
import com.talririo.data.models.CarouselData;
import com.talririo.ui.customviews.ViewPagerIndicator;

public class CarouselBinding2 extends CarouselBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.image_view_close, 1);
        SPARSE_VIEW_IDS.put(R.id.card_view, 2);
        SPARSE_VIEW_IDS.put(R.id.viewPagerImage, 3);
        SPARSE_VIEW_IDS.put(R.id.layout_img_change, 4);
        SPARSE_VIEW_IDS.put(R.id.imageview_change, 5);
        SPARSE_VIEW_IDS.put(R.id.layout_img_change_left, 6);
        SPARSE_VIEW_IDS.put(R.id.imageview_change_left, 7);
        SPARSE_VIEW_IDS.put(R.id.layout_dots, 8);
        SPARSE_VIEW_IDS.put(R.id.textview_title, 9);
        SPARSE_VIEW_IDS.put(R.id.textview_description, 10);
        SPARSE_VIEW_IDS.put(R.id.button_primary, 11);
        SPARSE_VIEW_IDS.put(R.id.button_secondary, 12);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CarouselBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEW_IDS));
    }

    private CarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in id order. The buttons at 11 and 12 come first and the pager at 3
        // last, matching the superclass parameter list rather than the layout.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[12]
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ViewPagerIndicator) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (ViewPager) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is taken. For any other id the method returns false, telling the
        // caller that the variable does not belong to this layout.
        if (2 == variableId) {
            setCarousel((CarouselData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCarousel(CarouselData Carousel) {
        // Only stores the data. No dirty bit is set, no rebind is requested, and executeBindings
        // here never reads it.
        this.carouselData = Carousel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
