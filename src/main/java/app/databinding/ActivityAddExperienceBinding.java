/*
 * Abstract binding base for an experience-entry form. It holds final references to the save
 * button, three text inputs with their input layouts, a progress container, the content layout, a
 * header text view and two included bindings. It also has protected slots for an
 * AddExperienceActivity and a VernacularStrings. A concrete subclass supplies the views through
 * the constructor and implements setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.profile.AddExperienceActivity;

public abstract class ActivityAddExperienceBinding extends ViewDataBinding {

    public final Button mSaveButton;
    public final TextInputEditText mTitleInput;
    public final TextInputEditText mDescriptionInput;
    public final TextInputEditText mCompanyInput;
    public final TextInputLayout mCompanyLayout;
    public final TextInputLayout mDescriptionLayout;
    public final FrameLayout mProgressContainer;
    public final HeaderLayoutBinding mProfileInclude;
    public final TextInputLayout mTitleLayout;
    /**
     * These two are protected and not final, so a subclass can assign them after construction;
     * nothing in this class sets them.
     */
    protected AddExperienceActivity mActivity;
    protected VernacularStrings mViewModel;
    public final RelativeLayout mContentLayout;
    public final TextView mHeaderText;
    public final FormFieldsBinding mToolbarInclude;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view once. The header
     * binding parameter lands in mProfileInclude and the form-fields binding in mToolbarInclude,
     * so check those two when changing the signature.
     */
    protected ActivityAddExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, TextInputEditText titleInput, TextInputEditText descriptionInput, TextInputEditText companyInput, FrameLayout progressContainer, RelativeLayout contentLayout, TextInputLayout titleLayout, TextInputLayout companyLayout, TextInputLayout descriptionLayout, TextView headerText, HeaderLayoutBinding headerLayoutBinding, FormFieldsBinding formFieldsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSaveButton = saveButton;
        this.mTitleInput = titleInput;
        this.mDescriptionInput = descriptionInput;
        this.mCompanyInput = companyInput;
        this.mProgressContainer = progressContainer;
        this.mContentLayout = contentLayout;
        this.mTitleLayout = titleLayout;
        this.mCompanyLayout = companyLayout;
        this.mDescriptionLayout = descriptionLayout;
        this.mHeaderText = headerText;
        this.mProfileInclude = headerLayoutBinding;
        this.mToolbarInclude = formFieldsBinding;
    }

    public abstract void setActivity(AddExperienceActivity addExperienceActivity);
}
