package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of QualificationBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView labelQualification;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView labelExperience;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    protected app.localization.VernacularStrings strings;

    protected FourTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelQualification
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView labelExperience
        , androidx.appcompat.widget.AppCompatTextView fourthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelQualification = labelQualification;
        this.secondText = secondText;
        this.labelExperience = labelExperience;
        this.fourthText = fourthText;
    }

    public abstract void setStrings(app.localization.VernacularStrings strings);
}
