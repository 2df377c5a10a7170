package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.UserReportsConfigModel;

/**
 * Heading row for reports with icons at both ends. reportsConfig is the layout variable and stays
 * null until a subclass assigns it.
 */
public abstract class ItemMyReportsHeadingBinding extends ViewDataBinding {
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected UserReportsConfigModel reportsConfig;

    /**
     * The two image views share a type, as do the two text views, so the argument order decides
     * which is the start icon and which is the title.
     */
    protected ItemMyReportsHeadingBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageView iconStart,
            AppCompatImageView iconEnd,
            AppCompatTextView titleText,
            AppCompatTextView valueText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
