/*
 * Abstract holder for a layout with two text views and a VernacularStrings field; subclasses
 * decide in setStrings how the strings are stored and applied to the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    // variables
    protected VernacularStrings strings;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setStrings(VernacularStrings Strings);

}
