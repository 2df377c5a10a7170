/*
 * Holds the views of the R.layout.dialog_job_posting_rules layout, which are a submit button, a
 * container and three text views, and creates the binding by inflating that layout. Both inflate
 * overloads end in inflateInternal with no parent and no attach. A subclass implements
 * setViewModel to push the localized strings into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public abstract class DialogJobPostingRulesBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    protected @Nullable VernacularStrings viewModel;

    protected DialogJobPostingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton, ConstraintLayout container, AppCompatTextView titleText
        , AppCompatTextView bodyText, AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submitButton = submitButton;
        this.container = container;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Abstract here, so callers can set the strings through this type without knowing the concrete
     * binding class.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

    @NonNull
    public static DialogJobPostingRulesBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogJobPostingRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view tree that the caller places
        // itself. The cast holds only if the binding class for that layout extends this one.
        return (DialogJobPostingRulesBinding)inflateInternal(inflater, R.layout.dialog_job_posting_rules
            , null, false, bindingComponent);
    }


}
