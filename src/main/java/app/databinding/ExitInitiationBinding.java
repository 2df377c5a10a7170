/*
 * Declares the view references and a nullable VernacularStrings viewModel for a layout with an
 * exit button, a close button, four icons, a list, two texts and two containers. The class has no
 * binding logic of its own. A subclass maps the layout and passes each found view to the protected
 * constructor. It is also the part that assigns viewModel and applies it to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ExitInitiationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton exitButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group groupLayout;
    @NonNull
    public final AppCompatImageView leaveIcon;
    @NonNull
    public final AppCompatImageView adjustmentIcon;
    @NonNull
    public final AppCompatImageView resignationIcon;
    @NonNull
    public final AppCompatImageView verificationIcon;
    @NonNull
    public final RecyclerView howItWorksList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ConstraintLayout initiateExitContainer;
    // variables
    @Nullable
    protected VernacularStrings viewModel;

    protected ExitInitiationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton exitButton
        , AppCompatImageButton closeButton
        , ConstraintLayout containerLayout
        , Group groupLayout
        , AppCompatImageView leaveIcon
        , AppCompatImageView adjustmentIcon
        , AppCompatImageView resignationIcon
        , AppCompatImageView verificationIcon
        , RecyclerView howItWorksList
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
        , ConstraintLayout initiateExitContainer
    ) {
        // The base class is told how many observable local fields to track; each view is then
        // stored exactly as passed, with no null check, and the final fields cannot be reassigned
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.groupLayout = groupLayout;
        this.leaveIcon = leaveIcon;
        this.adjustmentIcon = adjustmentIcon;
        this.resignationIcon = resignationIcon;
        this.verificationIcon = verificationIcon;
        this.howItWorksList = howItWorksList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.initiateExitContainer = initiateExitContainer;
    }
}
