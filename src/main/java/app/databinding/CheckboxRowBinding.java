/*
 * Holds final references to a row layout's checkbox, its label text and the ConstraintLayout
 * around them, stored once by the protected constructor after ViewDataBinding is built from the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxRowBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView labelText;

    public final ConstraintLayout rootLayout;

    protected CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox, AppCompatTextView labelText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}
