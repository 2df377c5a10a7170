package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

/**
 * Base binding for a titled chip group with an add button.
 */
public abstract class SkillChipsBinding extends ViewDataBinding {
    @Bindable
    protected VernacularStrings labels;

    @NonNull
    public final ChipGroup preferenceChips;
    @NonNull
    public final AppCompatImageButton addButton;
    @NonNull
    public final AppCompatTextView titleText;

    protected SkillChipsBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup preferenceChips, AppCompatImageButton addButton, AppCompatTextView titleText){
        super(bindingComponent, root, localFieldCount);
        this.preferenceChips = preferenceChips;
        this.addButton = addButton;
        this.titleText = titleText;

    }

    /**
     * Abstract so callers can set labels through the base type. The subclass decides how they
     * reach the views.
     */
    public abstract void setLabels(@Nullable VernacularStrings labels);
}
