/*
 * Base binding for a screen with a toolbar, an icon, a title text and a horizontal stepper inside
 * a FrameLayout root. A generated subclass passes the views it finds to the constructor, which
 * keeps them in final public fields for direct use.
 */
package app.databinding;

import android.view.View;

public abstract class StepperScreenBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;
    @androidx.annotation.NonNull
    public final com.alnotra.module.hsteppermodule.HorizontalStepperLayout stepper;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Starts null and is protected, so only this package and subclasses can assign it; no abstract
     * setter requires one.
     */
    @androidx.annotation.Nullable
    protected app.localization.VernacularStrings mViewModel;

    protected StepperScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root
        , com.alnotra.module.hsteppermodule.HorizontalStepperLayout stepper
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.stepper = stepper;
        this.icon = icon;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}
