/*
 * Declares the typed view handles for the add-certificate screen: a save button, three text fields
 * with their input layouts, and an included header binding, plus two bindable variables. The views
 * arrive once through the constructor and are final, so each handle stays fixed for the binding's
 * lifetime. setActivity is abstract, so how the activity is stored and bound is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.profile.AddCertificateActivity;

public abstract class AddCertificateBinding extends ViewDataBinding {
    public final Button saveButton;
    public final TextInputEditText nameEditText;
    public final TextInputEditText issuerEditText;
    public final TextInputEditText dateEditText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout issuerLayout;
    public final TextInputLayout dateLayout;
    public final HeaderLayoutBinding contentHeader;
    /**
     * These two bindable variables are protected so a subclass can read and set them; nothing in
     * this class reads them.
     */
    protected VernacularStrings mStrings;
    protected AddCertificateActivity mActivity;

    protected AddCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, TextInputEditText nameEditText, TextInputEditText issuerEditText, TextInputEditText dateEditText, TextInputLayout nameLayout, TextInputLayout issuerLayout, TextInputLayout dateLayout, HeaderLayoutBinding contentHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameEditText = nameEditText;
        this.issuerEditText = issuerEditText;
        this.dateEditText = dateEditText;
        this.nameLayout = nameLayout;
        this.issuerLayout = issuerLayout;
        this.dateLayout = dateLayout;
        this.contentHeader = contentHeader;
    }

    /**
     * mActivity is the field a subclass can keep the passed activity in.
     */
    public abstract void setActivity(AddCertificateActivity activity);
}
