package com.alnotra.module.hsteppermodule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import app.resourceids2.StepperAttributes;
import app.resourceids2.StepperColors;
import app.resourceids2.StepperIds;
import app.resourceids2.StepperLayouts;

public class HorizontalStepperLayout extends LinearLayout {
    private List stepViews = new ArrayList();
    private LinearLayout container = null;
    private int stepCount;
    private int defaultColor;
    private int highlightColor;
    private float stepperWidth;
    private float stepperHeight;
    private Context context;
    private LinearLayout.LayoutParams layoutParams;
    private int activeStep;

    private final int defaultHeight = 4;
    private final int defaultStepCount = 4;
    private final int defaultWidth = 17;
    private final int stepMargin = 11;
    private final int maxStepCount = 8;

    public HorizontalStepperLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        readAttributes(context, attributeSet);
    }

    private int dpToPx(int i) {
        // Unit 1 is dip, so at density 2.0 a value of 17 dp becomes 34 px.
        return Math.round(TypedValue.applyDimension(1, (float) i, this.context.getResources().getDisplayMetrics()));
    }

    /**
     * Rebuilding paints every step in the default color, so any highlight is lost until
     * setActiveStep is called again; activeStep keeps its old value.
     */
    private void rebuildSteps(int i) {
        // A single params object is shared by all cards, so new width and height only apply after
        // a full rebuild.
        createLayoutParams();
        this.stepViews.clear();
        if (this.container.getChildCount() > 0) {
            this.container.removeAllViews();
        }
        for (int i2 = 0; i2 < i; i2++) {
            CardView cardView = new CardView(getContext());
            cardView.setCardBackgroundColor(this.defaultColor);
            cardView.setCardElevation(0.0f);
            cardView.setLayoutParams(this.layoutParams);
            // Half the height as radius gives each step fully rounded ends.
            cardView.setRadius(this.stepperHeight / 2.0f);
            this.container.addView(cardView);
            this.stepViews.add(cardView);
        }
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StepperAttributes.STYLEABLE, 0, 0);
        try {
            this.stepCount = obtainStyledAttributes.getInteger(StepperAttributes.STEP_COUNT, 4);
            // The fallback values are taken as pixels, not dp, because getDimension returns pixels
            // and the default is not converted.
            this.stepperHeight = obtainStyledAttributes.getDimension(StepperAttributes.HEIGHT, 4.0f);
            this.stepperWidth = obtainStyledAttributes.getDimension(StepperAttributes.WIDTH, 17.0f);
            this.defaultColor = obtainStyledAttributes.getColor(StepperAttributes.DEFAULT_COLOR, context.getResources().getColor(android.R.color.darker_gray));
            this.highlightColor = obtainStyledAttributes.getColor(StepperAttributes.HIGHLIGHT_COLOR, context.getResources().getColor(StepperColors.defaultHighlight));
        } finally {
            obtainStyledAttributes.recycle();
        }
        // The container must be found before rebuildSteps, which adds the cards to it.
        this.container = (LinearLayout) LayoutInflater.from(context).inflate(StepperLayouts.stepper, this).findViewById(StepperIds.container);
        rebuildSteps(this.stepCount);
    }

    private void createLayoutParams() {
        this.layoutParams = new LinearLayout.LayoutParams((int) this.stepperWidth, (int) this.stepperHeight);
        // The 11 px margin is raw pixels and also applies before the first step.
        this.layoutParams.leftMargin = 11;
    }

    /**
     * Change the highlighted step on the stepper.
     * All steps up to and including the given step number are highlighted.
     *
     * @param currentStep the step number up to which the steps are highlighted.
     */
    public void setActiveStep(int currentStep) {
        // Steps with index below currentStep are highlighted; a value of 0 or less leaves every
        // step in the default color.
        if ((currentStep - 1) <= stepViews.size()) {

            this.activeStep = currentStep;

            for (int index = 0; index < stepViews.size(); index++) {
                if (index <= (currentStep - 1)) {
                    ((CardView) stepViews.get(index)).setCardBackgroundColor(highlightColor);
                } else {
                    ((CardView) stepViews.get(index)).setCardBackgroundColor(defaultColor);
                }
            }
        }
    }

    /**
     * This sets the number of steps on the stepper, at most 8.
     *
     * @param numberOfSteps total number of steps.
     */
    public void setNoOfSteps(int numberOfSteps) {
        // Values above 8 are clamped to 8. Zero or negative values give an empty stepper.
        if (numberOfSteps <= maxStepCount) {
            stepCount = numberOfSteps;
        } else {
            stepCount = maxStepCount;
        }
        rebuildSteps(stepCount);
    }

    /**
     * Change the default color of the steps, if not set will use the color declared in attrs
     * if the color is available, or else the default color will be the one set in the library.
     *
     * @param defaultColor default color
     */
    public void setStepperDefaultColor(int defaultColor) {
        // Passing -1 leaves the color unchanged, so opaque white (0xFFFFFFFF) cannot be set here.
        if (defaultColor != -1) {
            this.defaultColor = defaultColor;
            for (int i = 0; i < stepViews.size(); i++) {
                ((CardView) stepViews.get(i)).setCardBackgroundColor(this.defaultColor);
            }
        }
    }

    /**
     * Set the height of the stepper, in dp
     *
     * @param stepperHeight Height of the stepper
     */
    public void setStepperHeight(int stepperHeight) {
        this.stepperHeight = dpToPx(stepperHeight);
        rebuildSteps(stepCount);
    }

    /**
     * Set the color to be highlighted.
     *
     * @param highlightColor Highlight color, applied to all steps of the stepper
     */
    public void setStepperHighlightColor(int highlightColor) {
        if (highlightColor != -1) {
            this.highlightColor = highlightColor;
            // This highlights every step and resets activeStep to stepCount, whatever step was
            // active before.
            setActiveStep(stepCount);
        }
    }

    /**
     * Width of the stepper, in dp
     *
     * @param stepperWidth Width of each steps in stepper.
     */
    public void setStepperWidth(int stepperWidth) {
        this.stepperWidth = dpToPx(stepperWidth);
        rebuildSteps(stepCount);
    }

    /**
     * Used to get the currently highlighted stepper limit.
     *
     * @return returns the pos of the highlighted stepper position.
     */
    public int getActiveStepperLimit() {
        return activeStep;
    }

}
