/*
 * Keeps nineteen views of a staff form, each assigned once by the constructor. They include a
 * ContentLoadingProgressBar, a clear icon and a NestedScrollView alongside the inputs, lists and
 * labels. Both model fields start null and are never assigned in this class.
 */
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
    /**
     * Four input fields share one type, so the constructor's argument order is the only thing
     * tying each one to designation, join date, manage date or salary.
     */
    @NonNull
    public final TextInputEditText editTextDesignation;
    @NonNull
    public final TextInputEditText editTextJoinDate;
    @NonNull
    public final TextInputEditText editTextManageDate;
    @NonNull
    public final TextInputEditText editTextSalary;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Two lists, one for salary type and one for staff duration; this class sets no adapter or
     * layout manager on either.
     */
    @NonNull
    public final RecyclerView recyclerViewSalaryType;
    @NonNull
    public final RecyclerView recyclerViewStaffDuration;
    @NonNull
    public final TextInputLayout textInputLayoutDesignation;
    @NonNull
    public final TextInputLayout textInputLayoutJoinDate;
    @NonNull
    public final TextInputLayout textInputLayoutManageDate;
    @NonNull
    public final TextInputLayout textInputLayoutSalary;
    /**
     * Six text views share one type; none of them is written by this class.
     */
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView salaryTypeLabel;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Two separate models: a strings model, and the fragment under the name mViewModel. Both are
     * null until subclass code assigns them.
     */
    protected VernacularStrings mStringsModel;
    protected AddStaffFragment2 mViewModel;


    /**
     * The nineteen views arrive in the same order as the fields. Runs of one type (four
     * TextInputEditText, four TextInputLayout, six AppCompatTextView) mean a reordered argument
     * still compiles but binds the wrong view, so callers must keep this order.
     */
    protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ContentLoadingProgressBar progressBar,
                                  TextInputEditText editTextDesignation, TextInputEditText editTextJoinDate,
                                  TextInputEditText editTextManageDate,
                                  TextInputEditText editTextSalary, AppCompatImageView clearIcon,
                                  NestedScrollView scrollView, RecyclerView recyclerViewSalaryType,
                                  RecyclerView recyclerViewStaffDuration, TextInputLayout textInputLayoutDesignation,
                                  TextInputLayout textInputLayoutJoinDate, TextInputLayout textInputLayoutManageDate,
                                  TextInputLayout textInputLayoutSalary, AppCompatTextView captionText,
                                  AppCompatTextView errorText, AppCompatTextView salaryTypeLabel,
                                  AppCompatTextView hintText, AppCompatTextView countText,
                                  AppCompatTextView actionText) {
        // The base class receives only the component, the root and the local field count; the
        // views are kept solely by the assignments below.
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;
        this.editTextDesignation = editTextDesignation;
        this.editTextJoinDate = editTextJoinDate;
        this.editTextManageDate = editTextManageDate;
        this.editTextSalary = editTextSalary;
        this.clearIcon = clearIcon;
        this.scrollView = scrollView;
        this.recyclerViewSalaryType = recyclerViewSalaryType;
        this.recyclerViewStaffDuration = recyclerViewStaffDuration;
        this.textInputLayoutDesignation = textInputLayoutDesignation;
        this.textInputLayoutJoinDate = textInputLayoutJoinDate;
        this.textInputLayoutManageDate = textInputLayoutManageDate;
        this.textInputLayoutSalary = textInputLayoutSalary;
        this.captionText = captionText;
        this.errorText = errorText;
        this.salaryTypeLabel = salaryTypeLabel;
        this.hintText = hintText;
        this.countText = countText;
        this.actionText = actionText;
    }


}
