/*
 * Abstract data-binding base for a layout with a framed pair of icons and two text views. It only
 * stores the view references that a subclass constructor hands in, plus two variables for a
 * subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.data.models.DocumentTypeModel;

public abstract class DocumentTypeBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutRoot;

    public final FrameLayout iconFrame;

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;


    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;

    /**
     * Neither variable is assigned in this class, so both stay null until a subclass stores a
     * value.
     */
    protected DocumentTypeModel documentType;
    protected VernacularStrings viewModel;

    protected DocumentTypeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayoutCompat layoutRoot,
            FrameLayout iconFrame,
            AppCompatImageView iconFirst, AppCompatImageView iconSecond,
            AppCompatTextView textFirst, AppCompatTextView textSecond

    ) {
        // localFieldCount is passed to ViewDataBinding unchanged; the views are then kept exactly
        // as given.
        super(bindingComponent, root, localFieldCount);

        this.layoutRoot = layoutRoot;
        this.iconFrame = iconFrame;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
