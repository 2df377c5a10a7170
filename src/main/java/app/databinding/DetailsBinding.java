/*
 * Abstract holder for a card-style details layout. It keeps eight final view references and two
 * protected variables, a localized string source and a JalleLioDialog, which a concrete subclass
 * binds to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.JalleLioDialog;

public abstract class DetailsBinding extends ViewDataBinding {
    /**
     * Both variables are null until a subclass setter stores them. This class declares them but
     * reads neither.
     */
    protected VernacularStrings viewModel;
    protected JalleLioDialog detailsViewModel;

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    protected DetailsBinding(Object component, View root,
                             int localFieldCount, AppCompatButton actionButton, CardView cardView, ConstraintLayout container,
                             AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatTextView bodyText,
                             AppCompatTextView footerText) {
        // Each view reference is assigned once, in parameter order. A subclass must pass its views
        // in that same position, because several parameters share the AppCompatTextView type.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }


    /**
     * Each concrete subclass supplies the setter for detailsViewModel. No setter for viewModel is
     * declared here.
     */
    public abstract void setDetailsViewModel(JalleLioDialog DetailsViewModel);

}
