package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type that only holds view references for the message layout. Subclasses pass each view in,
 * in the order of the constructor parameters. A swapped argument puts a view in the wrong field,
 * or throws ClassCastException at the cast made before this call.
 */
public abstract class BaseMessageBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrierStart;
    public final androidx.constraintlayout.widget.Barrier barrierEnd;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatImageView imageStart;
    public final androidx.appcompat.widget.AppCompatImageView imageTop;
    public final androidx.appcompat.widget.AppCompatImageView imageEnd;
    public final android.widget.ImageView imageLogo;
    public final androidx.appcompat.widget.AppCompatImageView imageAction;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final View dividerView;

    protected BaseMessageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierStart
        , androidx.constraintlayout.widget.Barrier barrierEnd
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.appcompat.widget.AppCompatImageView imageStart
        , androidx.appcompat.widget.AppCompatImageView imageTop
        , androidx.appcompat.widget.AppCompatImageView imageEnd
        , android.widget.ImageView imageLogo
        , androidx.appcompat.widget.AppCompatImageView imageAction
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , View dividerView
        ) {
        // localFieldCount is the number of observable fields the base class watches.
        super(bindingComponent, root, localFieldCount);
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.cardView = cardView;
        this.layoutRoot = layoutRoot;
        this.imageStart = imageStart;
        this.imageTop = imageTop;
        this.imageEnd = imageEnd;
        this.imageLogo = imageLogo;
        this.imageAction = imageAction;
        // Every field is final. The view set is fixed for the binding's life, and any of these may
        // be null only if the caller passes null.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }
}
