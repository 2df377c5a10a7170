/*
 * Declares the view references and a data slot for a list row with a check box and name and value
 * texts, and leaves the actual binding to a concrete subclass. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view exactly as it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.EnumMasterResponse;

public abstract class EnumMasterItemBinding extends ViewDataBinding {
    @NonNull

    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * Declared for subclasses to read while binding, and nothing in this class assigns it.
     */
    protected EnumMasterResponse enumMaster;

    protected EnumMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox selectCheckBox
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView nameText
            , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }


    /**
     * A concrete subclass implements this, and the parameter is allowed to be null.
     */
    public abstract void setEnumMaster(@Nullable EnumMasterResponse enumMaster);
}
