/*
 * Declares the views of an item layout: an actions container and four text views. It also keeps a
 * VernacularStrings view model that concrete subclasses bind through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ItemActionsBinding extends ViewDataBinding {

    public final LinearLayoutCompat actionsContainer;
    public final AppCompatTextView experienceText;
    public final AppCompatTextView qualificationText;
    public final AppCompatTextView salaryMaxText;
    public final AppCompatTextView salaryMinText;
    /**
     * This is written by the subclass implementation of setViewModel and read during its binding
     * pass.
     */
    protected VernacularStrings viewModel;

    /**
     * Stores the view references as passed; finding the views in the layout is left to the
     * concrete subclass.
     */
    protected ItemActionsBinding(Object component, View view, int localFieldCount
            , LinearLayoutCompat actionsContainer
            , AppCompatTextView experienceText
            , AppCompatTextView qualificationText
            , AppCompatTextView salaryMaxText
            , AppCompatTextView salaryMinText) {
        super(component, view, localFieldCount);
        this.actionsContainer = actionsContainer;
        this.experienceText = experienceText;
        this.qualificationText = qualificationText;
        this.salaryMaxText = salaryMaxText;
        this.salaryMinText = salaryMinText;
    }

    /**
     * Subclasses decide whether setting a view model also flags a rebind.
     */
    public abstract void setViewModel(VernacularStrings viewModel);
}
