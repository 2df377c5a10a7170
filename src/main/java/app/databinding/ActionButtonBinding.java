/*
 * Declares the binding contract for a layout with one button and one icon image. It holds both
 * views and two protected variables, which concrete subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;

/**
 * Subclasses pass the located views up through the constructor, so the two view fields stay fixed
 * for the life of the binding.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {

    // views
    public final AppCompatButton buttonAction;
    public final AppCompatImageView imageViewIcon;
    protected VernacularStrings viewModel;
    protected RecruiterHomeFragment stateModel;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton buttonAction
            , AppCompatImageView imageViewIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.imageViewIcon = imageViewIcon;
    }

    public abstract void setViewModel(VernacularStrings viewModel);

    public abstract void setStateModel(RecruiterHomeFragment stateModel);
}
