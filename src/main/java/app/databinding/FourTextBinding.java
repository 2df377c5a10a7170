package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of QualificationBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView textviewQualification;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView textviewTotalExperience;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    protected app.localization.VernacularStrings strings;

    protected FourTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textviewQualification
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView textviewTotalExperience
        , androidx.appcompat.widget.AppCompatTextView fourthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textviewQualification = textviewQualification;
        this.secondText = secondText;
        this.textviewTotalExperience = textviewTotalExperience;
        this.fourthText = fourthText;
    }

    public abstract void setStrings(app.localization.VernacularStrings strings);
}
