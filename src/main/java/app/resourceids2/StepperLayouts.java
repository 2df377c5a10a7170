package app.resourceids2;

import com.talririo.R;

/**
 * Layout of the horizontal stepper: the row its step cards go into.
 */
public final class StepperLayouts {
    public static final int stepper = R.layout.layout_horizontal_stepper;

    private StepperLayouts() {
    }
}
