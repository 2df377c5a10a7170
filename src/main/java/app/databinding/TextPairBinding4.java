/*
 * Abstract holder for two TextViews and a VernacularStrings view model. A subclass supplies the
 * views and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TextPairBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    protected VernacularStrings viewModel;

    /**
     * The two TextView arguments share a type, so their order alone decides which becomes
     * firstText.
     */
    protected TextPairBinding4(
            @NonNull Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull TextView firstText
            , @NonNull TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
