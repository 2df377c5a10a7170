/*
 * Abstract holder for a scrollable form. It keeps a submit button, the ScrollView and four text
 * views, each stored once as a final reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView footerText;
    public final android.widget.TextView hintText;
    public final ScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    protected ScrollFormBinding(Object component, View root,
                                int localFieldCount, AppCompatButton submitButton, ScrollView scrollView, TextView titleText,
                                TextView subtitleText, TextView footerText, TextView hintText) {
        // The four TextView parameters are told apart only by position: title, subtitle, footer,
        // hint. A subclass must pass them in this order, since a swap still compiles.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

}
