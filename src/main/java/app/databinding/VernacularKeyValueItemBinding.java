package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class VernacularKeyValueItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    /**
     * The divider is typed as a plain View, so only View methods apply to it.
     */
    public final View divider;

    /**
     * Unlike mLabels, mContent has no abstract setter declared here.
     */
    protected VernacularKeyValueContent mContent;

    protected VernacularStrings mLabels;
    /**
     * The parameters are taken in field order. Each has a distinct type except the root layout and
     * divider, which are both Views at heart, but the declared types still differ.
     */
    protected VernacularKeyValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView labelText
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.divider = divider;
    }

    public abstract void setLabels(VernacularStrings labels);
}
