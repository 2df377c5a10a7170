package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Card row binding. infoPanel is a nested binding for an included layout, not a view, so the
 * panel's own views are reached through it.
 */
public abstract class ItemCardBinding4 extends ViewDataBinding {
    public final ImageView iconView;
    public final TripleTextBinding infoPanel;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView statusText;

    /**
     * Four AppCompatTextView parameters sit side by side, so their order must match the caller's
     * or the name, email, phone and status views get crossed.
     */
    protected ItemCardBinding4(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ImageView iconView,
            TripleTextBinding infoPanel,
            AppCompatTextView nameText,
            AppCompatTextView emailText,
            AppCompatTextView phoneText,
            AppCompatTextView statusText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.infoPanel = infoPanel;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }
}
