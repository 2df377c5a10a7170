/*
 * Abstract binding for a document-type row that holds a RippleBackground and three text views. It
 * also stores a VernacularStrings value, under the name mViewModel, for a subclass to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.RippleBackground;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class DocumentTypeItemBinding extends ViewDataBinding {

    public final RippleBackground rippleBackground;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView countText;

    public final AppCompatTextView titleText;

    protected VernacularStrings mViewModel;
    /**
     * The text views are taken in title, subtitle, count order. They share one type, so a subclass
     * that swaps them compiles but binds the wrong view.
     */
    protected DocumentTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RippleBackground rippleBackground
        , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleBackground = rippleBackground;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.titleText = titleText;
    }

}
