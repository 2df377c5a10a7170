/*
 * Abstract holder giving direct, final references to a dialog layout's button, icon, title text
 * and message text, which a subclass passes in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;

    protected DialogBinding(Object component, View root,
                            int localFieldCount, AppCompatButton button, ImageView iconView, TextView titleText,
                            TextView messageText) {
        // The parameters take titleText before messageText. Both are TextView, so only their
        // position tells them apart.
        super(component, root, localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
