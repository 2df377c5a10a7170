/*
 * Declares an abstract binding for a loading layout with two progress bars, a divider and three
 * text views. It also holds two protected variables, a CandidateAccountFragment and a
 * VernacularStrings instance, which a concrete subclass sets through the abstract setters. The
 * constructor sets up the base and then only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.candidate.account.CandidateAccountFragment;
import app.localization.VernacularStrings;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ContentLoadingProgressBar loadingProgressOne;
    public final ContentLoadingProgressBar loadingProgressTwo;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    protected CandidateAccountFragment mTextInputViewModel;
    protected VernacularStrings mViewModel;

    /**
     * Arguments after the local field count must come in field order. The two progress bars share
     * a type, so swapping them compiles but swaps the fields.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar loadingProgressOne, ContentLoadingProgressBar loadingProgressTwo, View divider, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgressOne = loadingProgressOne;
        this.loadingProgressTwo = loadingProgressTwo;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setTextInputViewModel(CandidateAccountFragment TextInputViewModel);

    public abstract void setViewModel(VernacularStrings ViewModel);
}
