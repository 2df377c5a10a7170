package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RuleItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class BaseRuleBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView textviewRule1;
    public final androidx.appcompat.widget.AppCompatTextView textviewRule1Title;

    protected BaseRuleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView textviewRule1
        , androidx.appcompat.widget.AppCompatTextView textviewRule1Title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textviewRule1 = textviewRule1;
        this.textviewRule1Title = textviewRule1Title;
    }
}
