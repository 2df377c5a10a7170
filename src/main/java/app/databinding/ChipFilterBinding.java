/*
 * Holds the views of a chip filter layout: three ChipGroups, a ProgressBar and two text views,
 * each assigned once by the constructor from views a subclass passes in. No model field or setter
 * is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup skillsGroup;
    @NonNull
    public final ChipGroup locationGroup;
    @NonNull
    public final ChipGroup categoryGroup;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView countText;


    protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ChipGroup skillsGroup, ChipGroup locationGroup,
                                ChipGroup categoryGroup, ProgressBar loadingBar,
                                AppCompatTextView titleText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);

        // Arguments are stored in declaration order. The three ChipGroup parameters share one
        // type, so passing them in another order would still compile but attach the wrong group to
        // each field.
        this.skillsGroup = skillsGroup;
        this.locationGroup = locationGroup;
        this.categoryGroup = categoryGroup;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.countText = countText;
    }


}
