/*
 * Abstract base for a payroll list screen that holds the list, a submit button, a footer text, a
 * content container and an included empty-state binding. Nothing is bound here, and this class
 * declares no setter for mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

/**
 * Holds the views of this layout plus a VernacularStrings view model. emptyStateLayout is the
 * binding of an included layout, not a plain view.
 */
public abstract class PayrollListBinding2 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final HeaderLayoutBinding emptyStateLayout;
    public final AppCompatTextView footerText;
    public final RecyclerView recyclerView;
    public final AppCompatButton submitButton;
    protected VernacularStrings mViewModel;

    /**
     * Parameters begin with submitButton and contentLayout, which is not field order. Views are
     * passed by position, so swapping two of the same type still compiles but wires the wrong
     * view.
     */
    protected PayrollListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, ConstraintLayout contentLayout,
        HeaderLayoutBinding emptyStateLayout, RecyclerView recyclerView,
        AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
