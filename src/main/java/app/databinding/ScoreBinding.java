/*
 * Concrete binding for a score footer with a button, a header text and a subheader text. The texts
 * come from a VernacularStrings source, and a button click calls onPlayAgainClicked on a
 * QuizPlayWaitFragment. The two setters store their objects in inherited fields and set bits in
 * mDirtyFlags, and invalidateAll sets a third bit. executeBindings clears the flags under the
 * lock, then attaches the click listener and writes the two strings depending on which bits were
 * set. Clicks arrive through a ClickHandler built in the constructor with this binding as its
 * callback, and onClick reads the score model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import quiz.QuizPlayWaitFragment;

public class ScoreBinding extends ActionFooterBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps three ids to slots 4 to 6. Slots 0 to 3 are the root, two texts and the button,
        // found by binding tag.
        sViewsWithIds.put(R.id.space_up, 4);
        sViewsWithIds.put(R.id.text_view_score, 5);
        sViewsWithIds.put(R.id.space_below, 6);
    }

    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set initially, so the first pass both attaches the listener and sets the texts.
     */
    private long mDirtyFlags = -1L;

    public ScoreBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ( // 3
                (AppCompatButton) bindings[3])
                , ( // 6
                (Space) bindings[6])
                , ( // 4
                (Space) bindings[4])
                , ( // 1
                (AppCompatTextView) bindings[1])
                , ( // 2
                (AppCompatTextView) bindings[2])
                , ( // 5
                (AppCompatTextView) bindings[5]));
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.subheaderText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 sets the score model and id 17 the strings, each matching what its setter sends to
        // notifyPropertyChanged. Any other id returns false.
        if (7 == variableId) {
            {
                setScoreModel(((QuizPlayWaitFragment) variable));
            }
        } else if (17 == variableId) {
            {
                setViewModel(((VernacularStrings) variable));
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScoreModel(@Nullable QuizPlayWaitFragment scoreModel) {
        // Stored in the inherited colors field, which onClick reads. Bit 0x1 lies outside both the
        // 0x6 and 0x4 masks, so this setter alone causes no view update in executeBindings.
        colors = scoreModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        strings = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new strings source rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Reads colors at click time, so the model set most recently is used. With no model set,
        // the click does nothing.
        QuizPlayWaitFragment scoreModel = colors;
        boolean scoreModelJavaLangObjectNull;

        scoreModelJavaLangObjectNull = (scoreModel) != (null);
        if (scoreModelJavaLangObjectNull) {


            scoreModel.onPlayAgainClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = strings;
        String defaultStateText = null;
        String positiveStateText = null;

        // 0x6 covers the strings bit and the invalidate bit. For example, flags 0x1 from
        // setScoreModel give 0x1 & 0x6 = 0, so no lookup occurs.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                defaultStateText = viewModel.getString("label_quiz_message_negative_percentile");
                positiveStateText = viewModel.getString("label_your_last_score");
            }
        }
        // Only the invalidate bit attaches the listener. The listener object never changes, so it
        // is attached once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // headerText gets the last-score label and subheaderText the negative-percentile
            // message. Both are null when viewModel is null.
            ViewUtils.setText(this.headerText, positiveStateText);
            ViewUtils.setText(this.subheaderText, defaultStateText);
        }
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
            // Replaces all bits with 0x4, so the next pass re-attaches the listener and rewrites
            // the texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
