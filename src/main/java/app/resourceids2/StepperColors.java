package app.resourceids2;

import com.talririo.R;

/**
 * Colour resources of the horizontal stepper.
 */
public final class StepperColors {
    public static final int defaultHighlight = R.color.stepper_highlight;

    private StepperColors() {
    }
}
