/*
 * Binds a rating-and-comment layout: a 7-slot view array supplies a button, comment field, rating
 * bar and texts to the superclass, and a VernacularStrings labels object fills their text.
 * setLabels, reached through variable id 17, sets bit 0x1; invalidateAll sets bit 0x2;
 * executeBindings applies the labels whenever either bit is in its snapshot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class FeedbackBinding extends RatingReviewBinding {

    /**
     * No included layouts; the rating bar and comment field are found by id at slots 5 and 6,
     * while slots 0 to 4 are located through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rating_feedback, 5);
        viewIdMap.put(R.id.edittext_feedback, 6);
    }

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Bit 0x1 marks new labels and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long dirtyFlags = -1;

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each slot must match the type expected at its position in the
        // superclass constructor.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.RatingBar) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.submitButton.setTag(null);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.commentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one this layout accepts; any other id returns false.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only marks bit 0x1 and requests a pass; the visible text changes later in executeBindings.
     */
    @Override
    public void setLabels(VernacularStrings Labels) {
        this.mLabels = Labels;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels != null
        boolean labelsNotNull = false;
        // labels.getString("label_feedback")
        String labelsGetStringLabelFeedback = null;
        // labels.getString("label_what_you_loved")
        String labelsGetStringLabelWhatYouLoved = null;
        // labels.getString("label_submit")
        String labelsGetStringLabelSubmit = null;
        // labels
        VernacularStrings labels = this.mLabels;
        // labels.getString("label_love_to_hear")
        String labelsGetStringLabelLoveToHear = null;

        // Mask 0x3 is nonzero for new labels or a full refresh; after construction the flags are
        // 0x2, so 0x2 & 0x3 = 0x2 and the texts are applied, with nulls if no labels were set.
        if ((dirtyFlags & 0x3L) != 0) {
            // labels != null
            labelsNotNull = (labels) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (labelsNotNull) {
                    // labels.getString("label_what_you_loved")
                    labelsGetStringLabelWhatYouLoved = labels.getString("label_what_you_loved");
                    // labels.getString("label_submit")
                    labelsGetStringLabelSubmit = labels.getString("label_submit");
                    // labels.getString("label_feedback")
                    labelsGetStringLabelFeedback = labels.getString("label_feedback");
                    // labels.getString("label_love_to_hear")
                    labelsGetStringLabelLoveToHear = labels.getString("label_love_to_hear");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.submitButton, labelsGetStringLabelSubmit);
            // The feedback label becomes the TextInputLayout hint instead of going through
            // ViewUtils.setText like the other three strings.
            this.commentLayout.setHint(labelsGetStringLabelFeedback);
            ViewUtils.setText(this.titleText, labelsGetStringLabelWhatYouLoved);
            ViewUtils.setText(this.subtitleText, labelsGetStringLabelLoveToHear);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): labels
    //   flag 1 (0x2L): null
    //flag mapping end

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites pending bits with 0x2 so the next pass reapplies all four labels.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
