/*
 * Holds a loading screen's root, progress bar and message label as typed fields, plus a bindable
 * strings source that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class LoadingStateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * Stores the three views once each in final fields, after the base class is set up.
     */
    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * Null is allowed; the implementing subclass decides its effect.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);

}
