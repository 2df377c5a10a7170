/*
 * Binds an edit form: a text field, left and right image buttons, a submit button, a progress bar
 * and a constraint Barrier, all inside a constraint container. The protected constructor builds
 * the ViewDataBinding base first, then stores each widget in a final field. No view model is
 * declared, so callers drive the form through the view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class EditFormBinding2 extends androidx.databinding.ViewDataBinding {

    protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.appcompat.widget.AppCompatImageButton leftButton, androidx.appcompat.widget.AppCompatImageButton rightButton, androidx.appcompat.widget.AppCompatButton submitButton, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatEditText editText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.submitButton = submitButton;
        this.container = container;
        this.editText = editText;
        this.progressBar = progressBar;
    }

    /**
     * A Barrier is a ConstraintLayout helper that sits at the outermost edge of the views it
     * references; it draws nothing itself.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;

    public final androidx.appcompat.widget.AppCompatImageButton leftButton;

    public final androidx.appcompat.widget.AppCompatImageButton rightButton;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.appcompat.widget.AppCompatEditText editText;

    /**
     * A plain android.widget.ProgressBar, unlike the ContentLoadingProgressBar used by several
     * other bindings.
     */
    public final ProgressBar progressBar;
}
