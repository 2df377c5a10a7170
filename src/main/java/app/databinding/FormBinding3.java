/*
 * Declares the views of a form screen as public final fields: three text inputs with their
 * layouts, a list, a scroll container and an optional included header binding. It also keeps a
 * nullable VernacularStrings view model for subclasses that bind text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class FormBinding3 extends ViewDataBinding {

    public final Barrier barrier;

    public final AppCompatButton submitButton;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    @Nullable
    public final HeaderLayoutBinding includedItem;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    /**
     * The three layouts come in start, end, role order, and nothing here links an input to its
     * layout. A subclass must not assume they pair by position with firstInput, secondInput and
     * thirdInput.
     */
    public final TextInputLayout startLayout;

    public final TextInputLayout endLayout;

    public final TextInputLayout roleLayout;

    public final AppCompatTextView headerText;

    public final AppCompatTextView footerText;

    /**
     * Not set by this constructor, so it is null until assigned.
     */
    @Nullable
    protected VernacularStrings viewModel;

    /**
     * After ViewDataBinding is set up, every view is stored once; the header binding is stored as
     * given, null included.
     */
    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, AppCompatButton submitButton, ConstraintLayout rootLayout, TextInputEditText firstInput
            , TextInputEditText secondInput, TextInputEditText thirdInput, HeaderLayoutBinding includedItem, NestedScrollView scrollView
            , RecyclerView recyclerView, TextInputLayout startLayout, TextInputLayout endLayout, TextInputLayout roleLayout
            , AppCompatTextView headerText, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.includedItem = includedItem;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.roleLayout = roleLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
