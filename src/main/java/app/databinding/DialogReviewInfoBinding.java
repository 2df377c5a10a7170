/*
 * Abstract binding for the dialog_review_info layout: a close button, title, body and action
 * texts, an icon and a content container. It also holds a VernacularStrings view model, which each
 * subclass must accept through setViewModel. The static inflate methods build the view tree
 * without a parent and return it cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public abstract class DialogReviewInfoBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    // variables
    @Bindable
    protected VernacularStrings viewModel;

    protected DialogReviewInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button closeButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView bodyText
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView actionText
        , android.widget.LinearLayout contentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.contentContainer = contentContainer;
    }

    /**
     * Each concrete subclass must implement this; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

    @Nullable
    public static DialogReviewInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The returned default component is not used; the call below passes null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Nullable
    public static DialogReviewInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view to a dialog or container itself. The return value is marked @Nullable.
        return (DialogReviewInfoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_review_info, null, false, bindingComponent);
    }
}
