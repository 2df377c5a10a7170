/*
 * Abstract holder for two LinearLayoutCompat containers, two text views and a VernacularStrings
 * view model. Finding the views in the layout and implementing setViewModel are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class FirstLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat firstContainer;
    @NonNull
    public final LinearLayoutCompat secondContainer;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    protected VernacularStrings viewModel;

    /**
     * Both containers share one type and both texts share another, so the argument order alone
     * decides which field receives which view.
     */
    protected FirstLayoutBinding(
            @NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull LinearLayoutCompat firstContainer
            , @NonNull LinearLayoutCompat secondContainer
            , @NonNull AppCompatTextView firstText
            , @NonNull AppCompatTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Subclasses define how a new or null view model is applied to the two texts.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
