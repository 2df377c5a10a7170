/*
 * Holds final references to two TextViews for a title-and-description pair.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public final TextView textViewDescription;
    public final TextView textViewTitle;

    protected TextPairBinding3(
            Object bindingComponent,
            View view,
            int localFieldCount,
            TextView labelText,
            TextView valueText
    ) {
        super(bindingComponent, view, localFieldCount);
        // The labelText argument is stored as textViewDescription and valueText as textViewTitle,
        // so callers must pass the description view first.
        this.textViewDescription = labelText;
        this.textViewTitle = valueText;
    }
}
