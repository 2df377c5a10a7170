/*
 * Binds a quiz-completed layout. It shows two strings looked up from a VernacularStrings instance
 * on a button and a subtitle, and routes button clicks to a quiz.QuizPlayFragment presenter.
 * Variables arrive through setVariable or the typed setters, which set a dirty bit, notify the
 * property id and request a rebind. executeBindings then tests those bits to choose which views to
 * update. The click listener is a ClickHandler created once in the constructor with this binding
 * as its callback, and it is attached during a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;
import callback.ClickHandler;

public class QuizCompletedBinding extends AddItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayoutsStatic;
    static {
        includedLayoutsStatic = null;
    }
    @Nullable
    private static final android.util.SparseIntArray viewIdsSparseArrayQuiz;
    static {
        viewIdsSparseArrayQuiz = new android.util.SparseIntArray();
        // Slots 3 to 6 come from these IDs. Slots 1 and 2, cast to an AppCompatTextView and an
        // AppCompatButton, are not listed here.
        viewIdsSparseArrayQuiz.put(R.id.space_up, 3);
        viewIdsSparseArrayQuiz.put(R.id.image_view_quiz_completed, 4);
        viewIdsSparseArrayQuiz.put(R.id.space_below, 5);
        viewIdsSparseArrayQuiz.put(R.id.text_view_played_count, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit 0x1 marks the presenter, 0x2 the strings and 0x4 a full invalidation; starting at -1
     * sets all of them.
     */
    private long dirtyFlagsQuiz = -1L;


    public QuizCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root at 0, and the ID table fills 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayoutsStatic, viewIdsSparseArrayQuiz));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 17 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (7 == variableId) {
            setQuizItem((quiz.QuizPlayFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuizItem(@Nullable quiz.QuizPlayFragment QuizItem) {
        this.mPresenter = QuizItem;
        synchronized(this) {
            // Sets bit 0x1, which no branch of executeBindings tests, so a new presenter refreshes
            // no view. onClick reads mPresenter at click time and still reaches the latest one.
            dirtyFlagsQuiz |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mStrings = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites both
            // strings.
            dirtyFlagsQuiz |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Copied to a local so the null check and the call see the same reference; with no
        // presenter the click is ignored, and sourceId is not read.
        quiz.QuizPlayFragment quizPresenter = mPresenter;
        boolean presenterNotNull = false;

        presenterNotNull = (quizPresenter) != (null);
        if (presenterNotNull) {
            quizPresenter.onPlayClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = dirtyFlagsQuiz;
            dirtyFlagsQuiz = 0;
        }
        VernacularStrings viewModel = mStrings;
        java.lang.String stringsGetStringButtonQuizPlay = null;
        java.lang.String stringsGetStringLabelQuizQuestionCompleted = null;

        // Example: after setViewModel alone the flags are 0x2. Since 0x2 & 0x6 is nonzero, both
        // strings are looked up and set, while 0x2 & 0x4 is zero, so the listener is left
        // unchanged. If mStrings is null, both views receive null through ViewUtils.setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                stringsGetStringButtonQuizPlay = viewModel.getString("button_quiz_play");
                stringsGetStringLabelQuizQuestionCompleted = viewModel.getString("label_quiz_question_completed");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.doneButton, stringsGetStringButtonQuizPlay);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, stringsGetStringLabelQuizQuestionCompleted);
        }
        // Only invalidateAll sets 0x4, and the constructor calls it, so the listener is attached
        // on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneButton.setOnClickListener(clickCallback);
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlagsQuiz != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4; because 0x4 also lies in the 0x6 mask, a
                // full rebind sets both strings as well as the listener.
                dirtyFlagsQuiz = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private QuizCompletedBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's order, slots 2, 4, 5, 3, 6, 1. A local field count
        // of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.doneButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first rebind
        // attaches a non-null listener; the id 1 is not read by onClick.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

}
