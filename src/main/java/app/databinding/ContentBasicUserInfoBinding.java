package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of UserProfileBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class ContentBasicUserInfoBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView textviewUserCompany;
    public final androidx.appcompat.widget.AppCompatTextView textviewUserLocation;
    public final androidx.appcompat.widget.AppCompatTextView textviewUserName;
    public final androidx.appcompat.widget.AppCompatTextView textviewUserProfile;

    protected ContentBasicUserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textviewUserCompany
        , androidx.appcompat.widget.AppCompatTextView textviewUserLocation
        , androidx.appcompat.widget.AppCompatTextView textviewUserName
        , androidx.appcompat.widget.AppCompatTextView textviewUserProfile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textviewUserCompany = textviewUserCompany;
        this.textviewUserLocation = textviewUserLocation;
        this.textviewUserName = textviewUserName;
        this.textviewUserProfile = textviewUserProfile;
    }
}
