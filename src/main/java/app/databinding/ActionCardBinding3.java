/*
 * Holds the views of a card with two images, a title, a subtitle and a row of actions, plus a
 * localized-strings variable for subclasses to bind. The constructor only stores the views it is
 * handed, so the caller must already have found them in the inflated tree. It adds no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ActionCardBinding3 extends ViewDataBinding {

    // views
    public final ConstraintLayout rootView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat actionsLayout;
    /**
     * Stays null until a subclass assigns it; nothing in this class reads it.
     */
    protected VernacularStrings viewModel;

    protected ActionCardBinding3(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootView
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , LinearLayoutCompat actionsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
    }
}
