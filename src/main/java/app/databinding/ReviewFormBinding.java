/*
 * Binds a scrollable review form and passes its views to RatingFormBinding: a close button, a
 * rating bar, title and description edit fields, an anonymous-posting checkbox and labels. It
 * takes two variables, a WriteReviewFragment and a VernacularStrings, each recorded with its own
 * dirty bit. executeBindings fills the checkbox text, the two input hints and the rating label
 * from the strings, and on a full invalidation attaches the close button's listener. That listener
 * is a ClickHandler built around this binding, whose onClick forwards to the fragment held at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.ui.rating.WriteReviewFragment;

public class ReviewFormBinding extends RatingFormBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // Only the four views without binding tags are looked up by id, at slots 6 to 9. Slots 0
        // to 5 come from layout tags, which is why those are the views whose tags the constructor
        // clears.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.talririo.R.id.textview_review_company_name, 6);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.ratingbar_overall_rating, 7);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.edittext_review_title, 8);
        SPARSE_VIEW_IDS.put(com.talririo.R.id.edittext_review_description, 9);
    }

    private final View.OnClickListener clickListener;
    private final ScrollView scrollRoot;
    private long mDirtyFlags;

    public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[8]
                , (ImageButton) bindings[1]
                , (RatingBar) bindings[7]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.closeButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.commentLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The binding itself is handed over as the ClickCallback, with source id 1. The listener
        // only reaches the close button in the first executeBindings.
        this.clickListener = new ClickHandler(this, 1);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((WriteReviewFragment) variable);
        } else if (17 == variableId) {
            setReviewItem((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, because onClick reads this field at click time.
     * A later setItem therefore takes effect without any view being rebound.
     */
    @Override
    public void setItem(WriteReviewFragment item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setReviewItem(VernacularStrings item) {
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final WriteReviewFragment item = this.item;
        final boolean javaLangObjectNullItem = item != null;
        // item != null
        if (javaLangObjectNullItem) {
            item.showFullscreenEditor();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        String labelRating = null;
        String labelHintStartWritingReview = null;
        String labelHintReviewTitle = null;
        String labelAddReviewAnonymously = null;
        // bit 0x2 is the view model, bit 0x4 a full invalidation
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            labelRating = viewModel.getString("label_rating");
            labelHintStartWritingReview = viewModel.getString("label_hint_start_writing_review");
            labelHintReviewTitle = viewModel.getString("label_hint_review_title");
            labelAddReviewAnonymously = viewModel.getString("label_add_review_anonymously");
        }
        // Example: after setReviewItem alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so texts and
        // hints refresh while the listener step is skipped. After setItem alone, 0x1 & 0x6 = 0,
        // and neither step runs.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.checkBox, labelAddReviewAnonymously);
            // When the flags match but the view model is null, every label stays null and both
            // hints are cleared.
            this.commentLayout.setHint(labelHintStartWritingReview);
            this.emailLayout.setHint(labelHintReviewTitle);
            ViewUtils.setText(this.titleText, labelRating);
        }
        // the click listener is only attached on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
