/*
 * Holds final references to a card layout: a ConstraintLayout root, a left and a right image, and
 * title, subtitle and caption text views. The protected constructor hands the component, root and
 * field count to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    /**
     * The three AppCompatTextView parameters and the two image parameters share types, so argument
     * order alone decides which view each field holds.
     */
    protected ItemCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView leftImage,
            AppCompatImageView rightImage, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
