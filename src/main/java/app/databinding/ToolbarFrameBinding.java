/*
 * Declares a toolbar with an icon and title above a content frame, filled by a subclass through
 * the constructor and exposed as final public fields, plus a protected strings field the subclass
 * may assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Abstract; setVariable and the binding pass come from a subclass.
 */
public abstract class ToolbarFrameBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final FrameLayout contentFrame;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    /**
     * Left null here; only a subclass can set it.
     */
    protected VernacularStrings viewModel;

    /**
     * contentFrame comes before iconImage in the parameters, unlike the fields, so a subclass must
     * follow this order.
     */
    protected ToolbarFrameBinding(
            @Nullable Object component,
            @NonNull View root,
            int localFieldCount,
            FrameLayout contentFrame,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
