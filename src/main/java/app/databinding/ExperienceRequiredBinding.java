/*
 * Exposes the checkbox, the RangeBar and two value labels of an experience-range layout as a data
 * binding. Static helpers attach such a binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Views of content_experience_required with a VernacularStrings model. Each view field is set once
 * in the constructor and never reassigned; subclasses implement setViewModel.
 */
public abstract class ExperienceRequiredBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RangeBar rangeBar;
    @NonNull
    public final AppCompatTextView lowerValueText;
    @NonNull
    public final AppCompatTextView upperValueText;
    protected VernacularStrings mViewModel;


    protected ExperienceRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CheckBox checkBox, RangeBar rangeBar,
                                        AppCompatTextView lowerValueText,
                                        AppCompatTextView upperValueText) {
        super(_bindingComponent, _root, _localFieldCount);

        // lowerValueText and upperValueText share a type, so only the parameter order decides
        // which label each field holds.
        this.checkBox = checkBox;
        this.rangeBar = rangeBar;
        this.lowerValueText = lowerValueText;
        this.upperValueText = upperValueText;
    }

    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

    @NonNull
    public static ExperienceRequiredBinding inflate(@NonNull View view) {
        // The default component is fetched and its result discarded; bind then receives null as
        // its component.
        DataBindingUtil.getDefaultComponent();
        // Binds the given, already inflated view; nothing is inflated here.
        return bind(view, null);
    }

    @NonNull
    public static ExperienceRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the binding class. The cast throws
        // ClassCastException if the result is not an ExperienceRequiredBinding.
        return (ExperienceRequiredBinding) ViewDataBinding.bind(component, view, R.layout.content_experience_required);
    }


}
