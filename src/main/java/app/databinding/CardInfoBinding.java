/*
 * Exposes the views of an info card as final fields set once in the constructor. It declares
 * setViewModel so every concrete subclass must accept the strings object that drives its text, and
 * the stored value lives in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {


    // views
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView badgeCountText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView footerText;
    // variables
    protected app.localization.VernacularStrings mViewModel;

    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatImageView iconView
        , AppCompatTextView nameText
        , AppCompatTextView badgeCountText
        , AppCompatTextView descriptionText
        , AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.nameText = nameText;
        this.badgeCountText = badgeCountText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
    /**
     * Declared abstract so callers holding this base type can pass the strings object without
     * knowing which concrete binding class they have.
     */
    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);

}
