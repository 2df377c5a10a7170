/*
 * Groups three included layouts, each exposed as its own binding object, under one root. It also
 * carries a presenter sheet and a strings variable that a subclass assigns, and holds no binding
 * logic itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import allowance.ui.EditAttendanceSheet;

public abstract class ThreeSectionBinding extends ViewDataBinding {

    public final TextInputBinding2 firstView;
    public final LoadingStateBinding secondView;
    public final DialogMessageBinding thirdView;
    protected @Nullable EditAttendanceSheet presenter;
    protected @Nullable VernacularStrings viewModel;

    /**
     * The three nested bindings are stored as given, and their views are reached through them.
     */
    protected ThreeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputBinding2 firstView, LoadingStateBinding secondView, DialogMessageBinding thirdView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

}
