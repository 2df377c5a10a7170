package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four text views shared by layouts with a title, a subtitle, a label and an action. It
 * has no variables of its own.
 */
public abstract class TextViewsBindingBase extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Every field is final and assigned once. _localFieldCount goes straight to ViewDataBinding.
     */
    protected TextViewsBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView labelText
            , androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.actionText = actionText;
    }

}
