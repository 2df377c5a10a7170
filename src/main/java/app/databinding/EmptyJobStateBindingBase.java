/*
 * Abstract binding base that holds an empty-state layout's icon and three text views as public
 * final fields, plus two variables, jobsItem and strings, which subclasses fill through setItem
 * and setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;

public abstract class EmptyJobStateBindingBase extends ViewDataBinding {

    public final AppCompatImageView emptyIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    // variables
    protected RecruiterHomeFragment jobsItem;
    /**
     * Subclasses store values here; nothing in this class reads them.
     */
    protected VernacularStrings strings;


    /**
     * Only stores the views; localFieldCount goes to ViewDataBinding, which sizes its tracking of
     * observable fields by it.
     */
    protected EmptyJobStateBindingBase(Object bindingComponent, View root, int localFieldCount,
                                             AppCompatImageView emptyIcon,
                                             AppCompatTextView titleText,
                                             AppCompatTextView subtitleText,
                                             AppCompatTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyIcon = emptyIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setItem(RecruiterHomeFragment item);
    public abstract void setStrings(VernacularStrings strings);
}
