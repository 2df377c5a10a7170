package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the rewards rules layout as public final fields, each set once in the
 * constructor.
 */
public abstract class RewardsRulesBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The labels variable. Its setter is declared abstract below, so each subclass decides how it
     * is stored and applied.
     */
    protected app.localization.VernacularStrings labels;
    @NonNull
    public final androidx.cardview.widget.CardView cardStepOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardStepTwo;
    @NonNull
    public final androidx.cardview.widget.CardView cardStepThree;
    @NonNull
    public final androidx.cardview.widget.CardView cardStepFour;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRules;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    @NonNull
    public final android.widget.LinearLayout layoutSteps;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepSeven;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepEight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewStepNine;
    /**
     * The parameter order matches the field order. Nine AppCompatTextView and four CardView
     * parameters share a type, so a misordered call compiles and shows the wrong step.
     */
    protected RewardsRulesBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.cardview.widget.CardView cardStepOne, @NonNull androidx.cardview.widget.CardView cardStepTwo, @NonNull androidx.cardview.widget.CardView cardStepThree, @NonNull androidx.cardview.widget.CardView cardStepFour, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRules, @NonNull androidx.constraintlayout.widget.Group groupFirst, @NonNull androidx.constraintlayout.widget.Group groupSecond, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewIcon, @NonNull android.widget.LinearLayout layoutSteps, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepOne, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepTwo, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepThree, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepFour, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepFive, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepSix, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepSeven, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepEight, @NonNull androidx.appcompat.widget.AppCompatTextView textViewStepNine) {
        super(_bindingComponent, root, localFieldCount);
        this.cardStepOne = cardStepOne;
        this.cardStepTwo = cardStepTwo;
        this.cardStepThree = cardStepThree;
        this.cardStepFour = cardStepFour;
        this.layoutRules = layoutRules;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.imageViewIcon = imageViewIcon;
        this.layoutSteps = layoutSteps;
        this.textViewStepOne = textViewStepOne;
        this.textViewStepTwo = textViewStepTwo;
        this.textViewStepThree = textViewStepThree;
        this.textViewStepFour = textViewStepFour;
        this.textViewStepFive = textViewStepFive;
        this.textViewStepSix = textViewStepSix;
        this.textViewStepSeven = textViewStepSeven;
        this.textViewStepEight = textViewStepEight;
        this.textViewStepNine = textViewStepNine;
    }
    /**
     * Every concrete subclass must implement this. It is the only setter declared here.
     */
    public abstract void setLabels(@Nullable app.localization.VernacularStrings labels);
}
