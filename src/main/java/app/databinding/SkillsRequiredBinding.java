/*
 * Base binding for a required-skills layout with a chip group, an add button, three text views and
 * a bindable localized string table. Static helpers bind an existing view from the
 * content_skills_required layout to this type. Subclasses must implement setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class SkillsRequiredBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton addButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionView;
    // variables
    @Bindable
    protected app.localization.VernacularStrings state;
    protected SkillsRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.google.android.material.chip.ChipGroup chipGroup
         , androidx.appcompat.widget.AppCompatImageButton addButton
         , androidx.appcompat.widget.AppCompatTextView titleView
         , androidx.appcompat.widget.AppCompatTextView subtitleView
         , androidx.appcompat.widget.AppCompatTextView actionView
        ) {
        // Stores the views in argument order. The three text views share a type, so a swapped
        // argument would compile but wire them wrongly.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.addButton = addButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
    /**
     * Takes the localized strings; null is accepted.
     */
    public abstract void setState(@Nullable app.localization.VernacularStrings state);

    /**
     * Binds the already inflated view that is passed in, with a null component, by delegating to
     * bind below.
     */
    public static SkillsRequiredBinding inflate(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Looks up the binding for the view under this layout id and casts it. The view must come from
     * content_skills_required for the cast to hold.
     */
    public static SkillsRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkillsRequiredBinding)bind(component, view, R.layout.content_skills_required);
    }
}
