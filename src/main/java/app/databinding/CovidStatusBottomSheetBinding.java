/*
 * Exposes the close icon, confirm button and fragment container of a bottom sheet layout as typed
 * final fields. Two bindable variables are kept for subclasses to set: the strings view model and
 * bottomSheet, a CovidStatusBottomSheet instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

import com.talririo.ui.fragments.bottomsheets.CovidStatusBottomSheet;

public abstract class CovidStatusBottomSheetBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    protected CovidStatusBottomSheet bottomSheet;

    public final AppCompatButton confirmButton;

    public final FragmentContainerView fragmentContainer;

    protected VernacularStrings viewModel;

    /**
     * The constructor stores only the three views; both bindable variables start null.
     */
    protected CovidStatusBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton confirmButton,
            FragmentContainerView fragmentContainer, AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.fragmentContainer = fragmentContainer;
        this.closeIcon = closeIcon;
    }
}
