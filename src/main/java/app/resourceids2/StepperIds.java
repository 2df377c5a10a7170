package app.resourceids2;

import com.talririo.R;

/**
 * View ids of the horizontal stepper's layout.
 */
public final class StepperIds {
    public static final int container = R.id.container;

    private StepperIds() {
    }
}
