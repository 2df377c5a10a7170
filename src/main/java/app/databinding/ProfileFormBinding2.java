package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.staff2.AddStaffFragment2;

/**
 * Form with four text inputs, each inside its own TextInputLayout, two lists and six text views.
 * The VernacularStrings and AddStaffFragment2 models are protected fields, and no setter for them
 * is declared here.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView secondaryListView;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView actionText;
    protected VernacularStrings mStringsModel;
    protected AddStaffFragment2 mViewModel;


    /**
     * Arguments are matched by position only. There are four TextInputEditText, four
     * TextInputLayout, two RecyclerView and six AppCompatTextView parameters, so a swap within any
     * of these groups compiles and silently binds a field to the wrong view.
     */
    protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ContentLoadingProgressBar progressBar,
                                  TextInputEditText nameInput, TextInputEditText emailInput,
                                  TextInputEditText phoneInput,
                                  TextInputEditText descriptionInput, AppCompatImageView clearIcon,
                                  NestedScrollView scrollView, RecyclerView listView,
                                  RecyclerView secondaryListView, TextInputLayout nameLayout,
                                  TextInputLayout emailLayout, TextInputLayout phoneLayout,
                                  TextInputLayout descriptionLayout, AppCompatTextView captionText,
                                  AppCompatTextView helperText, AppCompatTextView errorText,
                                  AppCompatTextView hintText, AppCompatTextView countText,
                                  AppCompatTextView actionText) {
        // The superclass must be built before the fields are set. Each field is final, so it is
        // assigned exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.descriptionInput = descriptionInput;
        this.clearIcon = clearIcon;
        this.scrollView = scrollView;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.descriptionLayout = descriptionLayout;
        this.captionText = captionText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.countText = countText;
        this.actionText = actionText;
    }


}
