package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.sheets.ReportInputBottomSheet;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ProfileEditFormBinding extends ViewDataBinding {

    public final Barrier barrierTop;

    public final Barrier barrierMiddle;

    public final Barrier barrierBottom;

    public final Barrier barrierEnd;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton saveButton;

    public final TextInputEditText nameEdit;

    public final TextInputEditText emailEdit;

    public final TextInputEditText phoneEdit;

    public final TextInputEditText addressEdit;

    public final TextInputEditText bioEdit;

    /**
     * Visibility set on a ConstraintLayout Group applies to every view it references, so all of
     * them hide or show together.
     */
    public final Group optionalGroup;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout bioLayout;

    public final AppCompatTextView errorText;

    public final AppCompatTextView titleText;

    /**
     * The view model is typed as ReportInputBottomSheet, while mLabels carries the localized
     * strings.
     */
    protected ReportInputBottomSheet mViewModel;

    protected VernacularStrings mLabels;
    /**
     * Four barriers, five edit texts and five input layouts share types, so a misordered call
     * compiles silently. titleText comes before errorText here, unlike the field order.
     */
    protected ProfileEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTop, Barrier barrierMiddle, Barrier barrierBottom
        , Barrier barrierEnd, AppCompatImageButton closeButton, AppCompatButton saveButton
        , TextInputEditText nameEdit, TextInputEditText emailEdit, TextInputEditText phoneEdit
        , TextInputEditText addressEdit, TextInputEditText bioEdit, Group optionalGroup
        , TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout
        , TextInputLayout addressLayout, TextInputLayout bioLayout, AppCompatTextView titleText
        , AppCompatTextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.barrierEnd = barrierEnd;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.bioEdit = bioEdit;
        this.optionalGroup = optionalGroup;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.bioLayout = bioLayout;
        this.titleText = titleText;
        this.errorText = errorText;
    }
}
