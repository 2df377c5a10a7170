package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Base for a layout with one container and four text views. A subclass maps the views and passes
 * them in, and must handle the view model in setViewModel.
 */
public abstract class ItemActionsBinding extends ViewDataBinding {

    public final LinearLayoutCompat actionsContainer;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    protected VernacularStrings viewModel;

    protected ItemActionsBinding(Object component, View view, int localFieldCount
            , LinearLayoutCompat actionsContainer
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText) {
        super(component, view, localFieldCount);
        this.actionsContainer = actionsContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setViewModel(VernacularStrings viewModel);
}
