/*
 * Holds a checkbox view and a slot for the row's content model, and leaves the binding logic to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

abstract public class VernacularItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Starts null; a subclass stores the content model here.
     */
    protected VernacularKeyValueContent vernacularContent;

    protected VernacularItemBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

}
