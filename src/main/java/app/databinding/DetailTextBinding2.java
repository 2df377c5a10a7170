/*
 * Holds final references to a label TextView and a value TextView for a two-field layout; the
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * stores each view in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding2 extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;

    protected DetailTextBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            TextView labelText,
            TextView valueText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
