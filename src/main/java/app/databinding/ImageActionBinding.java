/*
 * Holds the views of a layout with an action button, two icons and title and subtitle texts, plus
 * two variables: a strings object in mViewModel and a SuccessDialog in mItemModel. Only
 * setItemModel is declared abstract here, so subclasses must accept the dialog as a binding
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.SuccessDialog;

public abstract class ImageActionBinding extends ViewDataBinding {


    // views
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    // variables
    protected app.localization.VernacularStrings mViewModel;
    protected SuccessDialog mItemModel;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , AppCompatTextView titleText
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }
    /**
     * Declared abstract so code holding this base type can hand over the dialog without knowing
     * the concrete subclass.
     */
    public abstract void setItemModel(SuccessDialog ItemModel);

}
