/*
 * Holds the check box, container and title view of a checkable row layout for subclasses that bind
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final RelativeLayout container;

    public final AppCompatTextView titleText;

    /**
     * Stores the three views after ViewDataBinding is set up with the root and the local field
     * count; the fields are final and set only here.
     */
    protected CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox checkBox, RelativeLayout container, AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
    }

}
