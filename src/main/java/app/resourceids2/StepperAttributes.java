package app.resourceids2;

import com.talririo.R;

/**
 * The horizontal stepper's attributes: the styleable array and the index of each attribute in it.
 */
public final class StepperAttributes {
    public static final int[] STYLEABLE = R.styleable.HorizontalStepperLayout;
    public static final int STEP_COUNT = R.styleable.HorizontalStepperLayout_hsl_stepCount;
    public static final int HEIGHT = R.styleable.HorizontalStepperLayout_hsl_stepperHeight;
    public static final int WIDTH = R.styleable.HorizontalStepperLayout_hsl_stepperWidth;
    public static final int DEFAULT_COLOR = R.styleable.HorizontalStepperLayout_hsl_defaultColor;
    public static final int HIGHLIGHT_COLOR = R.styleable.HorizontalStepperLayout_hsl_highlightColor;

    private StepperAttributes() {
    }
}
