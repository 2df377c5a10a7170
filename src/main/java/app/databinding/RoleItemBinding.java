/*
 * Abstract holder for a role list item. It keeps a card, a constraint container and five text
 * views, plus two protected variables, a localized string source and a UserRolesListResponse, that
 * a subclass sets and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.UserRolesListResponse;

import app.localization.VernacularStrings;

public abstract class RoleItemBinding extends ViewDataBinding {
    /**
     * Both variables stay null until a subclass setter stores them. This class reads neither.
     */
    protected VernacularStrings viewModel;

    // variables
    protected UserRolesListResponse userRoles;
    // views
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.cardview.widget.CardView itemCard;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    protected RoleItemBinding(Object component, View root,
                              int localFieldCount, androidx.appcompat.widget.AppCompatTextView nameText,
                              androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.cardview.widget.CardView itemCard, androidx.constraintlayout.widget.ConstraintLayout itemContainer,
                              androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView statusText,
                              androidx.appcompat.widget.AppCompatTextView actionText) {
        // The fields are assigned in parameter order: name, description, card, container, date,
        // status, action. Five parameters share the AppCompatTextView type, so a subclass must
        // keep this exact position; a swap would compile and bind the wrong text view.
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.itemCard = itemCard;
        this.itemContainer = itemContainer;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

}
