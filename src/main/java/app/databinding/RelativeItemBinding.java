/*
 * Holds the views of a relative-layout item: an action button, two images, the container and four
 * text views. It is an abstract field holder. A subclass supplies the views and assigns the
 * strings variable, which this class never reads.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class RelativeItemBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView badgeImage;
    public final RelativeLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    protected @Nullable VernacularStrings viewModel;

    /**
     * Stores each view once in a final field. The two images and the four text views share types,
     * so argument order alone decides which field gets which view.
     */
    protected RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, AppCompatImageView iconImage, AppCompatImageView badgeImage
        , RelativeLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText
        , AppCompatTextView detailText, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
