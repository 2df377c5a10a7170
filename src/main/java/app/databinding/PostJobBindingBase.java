package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PostJobBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class PostJobBindingBase extends ViewDataBinding {

    public final android.widget.ImageButton buttonArrowBackJobpost;
    public final android.widget.ImageButton buttonInfoJobpost;
    public final android.widget.FrameLayout view7;
    public final com.alnotra.module.hsteppermodule.HorizontalStepperLayout horizontalStepper;
    public final android.widget.RelativeLayout layoutHeaderPostjob;
    public final android.widget.RelativeLayout layoutPostJob;
    public final android.widget.TextView textviewPreviewJob;

    protected PostJobBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton buttonArrowBackJobpost
        , android.widget.ImageButton buttonInfoJobpost
        , android.widget.FrameLayout view7
        , com.alnotra.module.hsteppermodule.HorizontalStepperLayout horizontalStepper
        , android.widget.RelativeLayout layoutHeaderPostjob
        , android.widget.RelativeLayout layoutPostJob
        , android.widget.TextView textviewPreviewJob
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonArrowBackJobpost = buttonArrowBackJobpost;
        this.buttonInfoJobpost = buttonInfoJobpost;
        this.view7 = view7;
        this.horizontalStepper = horizontalStepper;
        this.layoutHeaderPostjob = layoutHeaderPostjob;
        this.layoutPostJob = layoutPostJob;
        this.textviewPreviewJob = textviewPreviewJob;
    }
}
