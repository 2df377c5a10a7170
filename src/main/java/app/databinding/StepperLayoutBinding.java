/*
 * Holds the views of a screen built around a horizontal stepper: a title, back and next image
 * buttons, left and right containers and a frame container. All seven views are passed to the
 * constructor and stored in final fields; no bindable variable is declared here, so any step
 * handling lives outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnotra.module.hsteppermodule.HorizontalStepperLayout;

public abstract class StepperLayoutBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final FrameLayout container;

    public final ImageButton nextButton;

    public final RelativeLayout leftContainer;

    public final RelativeLayout rightContainer;

    public final HorizontalStepperLayout stepper;

    public final TextView titleView;

    protected StepperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ImageButton nextButton, FrameLayout container,
            HorizontalStepperLayout stepper, RelativeLayout leftContainer,
            RelativeLayout rightContainer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.container = container;
        this.stepper = stepper;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
    }
}
