/*
 * Holds typed references to the views of an action-bar style layout: a close image button, two
 * buttons, a title text, a subtitle text and a divider view. A subclass passes the views to the
 * protected constructor, which stores them in public final fields that callers use directly. The
 * class declares no bindable variables and no setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View divider;
    /**
     * Hands the component, root and observed-field count to ViewDataBinding before storing the
     * views. Each argument is kept exactly as given, so the caller must supply the views in this
     * parameter order.
     */
    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatImageButton closeButton
         , androidx.appcompat.widget.AppCompatButton primaryButton
         , androidx.appcompat.widget.AppCompatButton secondaryButton
         , android.widget.TextView titleText
         , android.widget.TextView subtitleText
         , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
