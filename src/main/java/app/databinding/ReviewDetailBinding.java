/*
 * Abstract binding for a step-based review screen. It stores final references to cards, a frame
 * container, icons, layouts, a RecyclerView, a ScrollView, and text views used as buttons and
 * labels. A subclass supplies every view through the single constructor, which passes the binding
 * component, the root and the observed-field count to ViewDataBinding and assigns the rest in
 * order. It has no view-model field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewDetailBinding extends ViewDataBinding {
    public final CardView reviewerCardOne;
    public final CardView layoutStepHeader;
    public final CardView layoutStepContent;
    public final FrameLayout stepContainer;
    public final AppCompatImageView stepIcon;
    public final AppCompatImageView statusIcon;
    public final LinearLayout layoutExpander;
    /**
     * Typed as a LinearLayout, so callers get only layout and View methods, not Button ones.
     */
    public final LinearLayout buttonWhatsApp;
    public final RecyclerView recyclerViewSummary;
    public final ScrollView scrollView;
    /**
     * The fields named as buttons have the AppCompatTextView type, so only TextView and View
     * methods are available on them.
     */
    public final AppCompatTextView buttonContactAgain;
    public final AppCompatTextView buttonContinueApplying;
    public final AppCompatTextView textViewRequirement;
    public final AppCompatTextView textViewRequirementDetail;
    public final AppCompatTextView textViewStepAction;
    public final AppCompatTextView buttonNext;
    public final AppCompatTextView buttonSkip;
    public final AppCompatTextView textViewStep;
    public final AppCompatTextView textViewHeader;
    public final AppCompatTextView textViewWhatsApp;

    /**
     * Twenty view parameters follow the three ViewDataBinding arguments. Many of them share a
     * type, so passing two in swapped order still compiles and would assign the wrong view to a
     * field.
     */
    protected ReviewDetailBinding(Object bindingComponent, View root, int localfieldCount, CardView reviewerCardOne, CardView layoutStepHeader, CardView layoutStepContent,
                                  FrameLayout stepContainer, AppCompatImageView stepIcon, AppCompatImageView statusIcon, LinearLayout layoutExpander,
                                  LinearLayout buttonWhatsApp, RecyclerView recyclerViewSummary, ScrollView scrollView,
                                  AppCompatTextView buttonContactAgain, AppCompatTextView buttonContinueApplying, AppCompatTextView textViewRequirement, AppCompatTextView textViewRequirementDetail,
                                  AppCompatTextView textViewStepAction, AppCompatTextView buttonNext,
                                  AppCompatTextView buttonSkip, AppCompatTextView textViewStep, AppCompatTextView textViewHeader,
                                  AppCompatTextView textViewWhatsApp) {
        super(bindingComponent, root, localfieldCount);
        this.reviewerCardOne = reviewerCardOne;
        this.layoutStepHeader = layoutStepHeader;
        this.layoutStepContent = layoutStepContent;
        this.stepContainer = stepContainer;
        this.stepIcon = stepIcon;
        this.statusIcon = statusIcon;
        this.layoutExpander = layoutExpander;
        this.buttonWhatsApp = buttonWhatsApp;
        this.recyclerViewSummary = recyclerViewSummary;
        this.scrollView = scrollView;
        this.buttonContactAgain = buttonContactAgain;
        this.buttonContinueApplying = buttonContinueApplying;
        this.textViewRequirement = textViewRequirement;
        this.textViewRequirementDetail = textViewRequirementDetail;
        this.textViewStepAction = textViewStepAction;
        this.buttonNext = buttonNext;
        this.buttonSkip = buttonSkip;
        this.textViewStep = textViewStep;
        this.textViewHeader = textViewHeader;
        this.textViewWhatsApp = textViewWhatsApp;
    }
}
