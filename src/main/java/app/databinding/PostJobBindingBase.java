package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PostJobBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class PostJobBindingBase extends ViewDataBinding {

    public final android.widget.ImageButton backButton;
    public final android.widget.ImageButton nextButton;
    public final android.widget.FrameLayout view7;
    public final com.alnotra.module.hsteppermodule.HorizontalStepperLayout stepper;
    public final android.widget.RelativeLayout rightContainer;
    public final android.widget.RelativeLayout layoutPostJob;
    public final android.widget.TextView titleView;

    protected PostJobBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageButton nextButton
        , android.widget.FrameLayout view7
        , com.alnotra.module.hsteppermodule.HorizontalStepperLayout stepper
        , android.widget.RelativeLayout rightContainer
        , android.widget.RelativeLayout layoutPostJob
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.view7 = view7;
        this.stepper = stepper;
        this.rightContainer = rightContainer;
        this.layoutPostJob = layoutPostJob;
        this.titleView = titleView;
    }
}
