package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ReportsConfigItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ReportsConfigBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    protected com.talririo.data.models.UserReportsConfigModel reportsConfig;

    protected ReportsConfigBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconStart
        , androidx.appcompat.widget.AppCompatImageView iconEnd
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
