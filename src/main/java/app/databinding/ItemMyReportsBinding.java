package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ReportItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ItemMyReportsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView buttonDownload;
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    protected com.talririo.data.models.UserReportsConfigModel config;

    protected ItemMyReportsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView buttonDownload
        , androidx.appcompat.widget.AppCompatImageView imageViewIcon
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonDownload = buttonDownload;
        this.imageViewIcon = imageViewIcon;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
