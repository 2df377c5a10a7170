/*
 * Holds one text view reference and a VernacularKeyValueContent field for subclasses. The
 * constructor sets only the view, so content starts null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class VernacularTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected VernacularKeyValueContent content;

    protected VernacularTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
