/*
 * Holds direct references to the seven views of a card item layout, so callers can reach them
 * without lookups, and declares no variables or binding logic of its own; those are left to a
 * concrete subclass. The protected constructor passes the component, root and local field count on
 * to ViewDataBinding. It stores each view in a final field, so the references are fixed once the
 * binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCardBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    protected ItemCardBinding2(Object bindingComponent, View root, int localFieldCount,
                              CardView cardContainer, ImageView imageView, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView detailText,
                              AppCompatTextView actionText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
    }
}
