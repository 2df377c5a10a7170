/*
 * Binds one localized string into a rating card, using a dirty bitmask guarded by the object's
 * lock. setViewModel and invalidateAll set bits and request a rebind. executeBindings clears the
 * bits and sets the reviews label. mapBindings fills four slots: the card and one text view are
 * kept here, and the two id-only text views go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Apart from the card, the only view it writes to is reviewCountText.
 */
public class RatingBinding2 extends TextPairBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the tagged card and text view in slots 0 and 1.
        sViewsWithIds.put(R.id.textview_rating, 2);
        sViewsWithIds.put(R.id.textview_review_count, 3);
    }

    private final CardView ratingCard;
    /**
     * Taken from tagged slot 1, not from the textview_review_count view in slot 3.
     */
    private final TextView reviewCountText;

    /**
     * 0x1 marks a new viewModel and 0x2 a full invalidation. Starting at -1 means a pass is
     * pending from construction.
     */
    private long dirtyFlags = -1;

    public RatingBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots in all: two tagged views and two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 12 is the id setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelReviews = null;
        VernacularStrings viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel the label stays null, and null is written to the view.
            if (viewModel != null) {
                labelReviews = viewModel.getString("label_reviews");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes to the private view in slot 1; the two text views passed to the superclass
            // are not touched here.
            ViewUtils.setText(reviewCountText, labelReviews);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (12 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private RatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the rating view (slot 2) and then the review count view (slot
        // 3), in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ratingCard = (CardView) bindings[0];
        ratingCard.setTag(null);
        reviewCountText = (TextView) bindings[1];
        reviewCountText.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass that sets the label.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
