package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of VernacularTextBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class TextContentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected com.talririo.data.models.VernacularKeyValueContent mContent;

    protected TextContentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
