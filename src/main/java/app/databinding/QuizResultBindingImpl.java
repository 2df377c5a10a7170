/*
 * Binds five localized labels from a VernacularStrings value onto a result layout of 23 views,
 * with no included layouts. mapBindings fills the slots: 1 to 5 are bound views and 6 to 22 are
 * found by id. The constructor hands most views to ProfileHeaderBindingBase and keeps the root and
 * one share label here. setStrings and invalidateAll each set a dirty bit and request a rebind;
 * executeBindings clears the bits and, when either bit is set, reads all five labels in one block
 * and writes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class QuizResultBindingImpl extends ProfileHeaderBindingBase {

    /**
     * No layout is included, so mapBindings gets null and collects only views with binding tags or
     * mapped ids.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 6 to 22 hold views with no expressions, looked up by id only.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.constraint_layout_result_container, 6);
        viewIdMap.put(R.id.image_view_close, 7);
        viewIdMap.put(R.id.text_view_title, 8);
        viewIdMap.put(R.id.nest_scroll_view, 9);
        viewIdMap.put(R.id.constraint_layout_container, 10);
        viewIdMap.put(R.id.image_view_pop, 11);
        viewIdMap.put(R.id.image_view_pic, 12);
        viewIdMap.put(R.id.image_view_emoticon, 13);
        viewIdMap.put(R.id.text_view_name, 14);
        viewIdMap.put(R.id.text_view_score, 15);
        viewIdMap.put(R.id.space_up, 16);
        viewIdMap.put(R.id.text_view_message, 17);
        viewIdMap.put(R.id.space_down, 18);
        viewIdMap.put(R.id.linear_layout_button_container, 19);
        viewIdMap.put(R.id.linear_layout_share_quiz_container, 20);
        viewIdMap.put(R.id.linear_layout_play_next_container, 21);
        viewIdMap.put(R.id.linear_layout_play_again_container, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout resultContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView shareText;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long dirtyFlags = -1;

    public QuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, so the array has room for every index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }
    public void setStrings(@Nullable app.localization.VernacularStrings strings) {
        this.viewModel = strings;
        synchronized(this) {
            // Bit 0x1 marks new strings; OR keeps a pending invalidate bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setStrings during this pass sets
            // a new bit and forces another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings strings = this.viewModel;
        java.lang.String stringsLabelAnswerCorrect = null;
        java.lang.String stringsLabelShareQuiz = null;
        java.lang.String stringsLabelYourScore = null;
        java.lang.String stringsLabelPlayNextQuiz = null;
        java.lang.String stringsLabelPlayAgain = null;

        // Mask 0x3 matches either bit. For example, flags 0x2 after construction give 0x2 & 0x3 =
        // 0x2, so the labels are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When strings is null, all five labels stay null, and null is still written to
                // each view below.
                if (strings != null) {
                    // read strings.label_answer_correct
                    stringsLabelAnswerCorrect = strings.getString("label_answer_correct");
                    // read strings.label_your_score
                    stringsLabelYourScore = strings.getString("label_your_score");
                    // read strings.label_share_quiz
                    stringsLabelShareQuiz = strings.getString("label_share_quiz");
                    // read strings.label_play_again
                    stringsLabelPlayAgain = strings.getString("label_play_again");
                    // read strings.label_play_next_quiz
                    stringsLabelPlayNextQuiz = strings.getString("label_play_next_quiz");
                }
        }
        // Views are written under the same mask as the reads, so a pass with no matching bits
        // leaves the current texts alone instead of writing nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            // actionButton takes the play-again label and phoneText the play-next label; the
            // pairing of labels to views is set only here.
            com.talririo.ui.customviews.ViewUtils.setText(this.actionButton, stringsLabelPlayAgain);
            com.talririo.ui.customviews.ViewUtils.setText(this.shareText, stringsLabelShareQuiz);
            com.talririo.ui.customviews.ViewUtils.setText(this.nameText, stringsLabelAnswerCorrect);
            com.talririo.ui.customviews.ViewUtils.setText(this.roleText, stringsLabelYourScore);
            com.talririo.ui.customviews.ViewUtils.setText(this.phoneText, stringsLabelPlayNextQuiz);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the next pass sees only 0x2, which still
                // matches the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private QuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved. The cast order must match the base constructor's
        // parameters, and each index must match the slot mapBindings filled.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears binding tags on the five bound views and the root, leaving View tags free.
        this.actionButton.setTag(null);
        this.resultContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.resultContainer.setTag(null);
        this.shareText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.shareText.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Last step, after every field is assigned, so the first pass can write to all five views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 returns false and leaves the strings untouched.
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
