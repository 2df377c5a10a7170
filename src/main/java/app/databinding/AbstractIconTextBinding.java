package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ExperienceItemBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final android.widget.ImageButton imagebuttonEditExperience;
    public final android.widget.TextView textviewDesignation;
    public final android.widget.TextView textviewPeriod;

    protected AbstractIconTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton imagebuttonEditExperience
        , android.widget.TextView textviewDesignation
        , android.widget.TextView textviewPeriod
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imagebuttonEditExperience = imagebuttonEditExperience;
        this.textviewDesignation = textviewDesignation;
        this.textviewPeriod = textviewPeriod;
    }
}
