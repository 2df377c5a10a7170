/*
 * Holds the views of a form layout and a slot for a localized-strings view model: an input field,
 * a submit button, a message, an icon, a list, a progress bar, a divider, a card, a container, a
 * barrier and a group. The protected constructor takes each view from a subclass that has mapped
 * the layout and stores it in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class AbstractFormBinding3 extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so views
     * constrained to it move when those views change size.
     */
    public final Barrier barrier;
    public final AppCompatButton buttonSubmit;
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final AppCompatEditText editText;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so setting
     * a member's visibility directly can be overridden by the group on the next layout pass.
     */
    public final Group groupFields;
    public final AppCompatImageView imageViewIcon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewMessage;
    public final View divider;

    /**
     * Each parameter has a distinct type except divider, which as a plain View accepts any view,
     * so only that slot can silently take the wrong one.
     */
    protected AbstractFormBinding3(Object bindingComponent, View root, int localFieldCount
            , Barrier barrier
            , AppCompatButton buttonSubmit
            , CardView cardView
            , ConstraintLayout containerLayout
            , AppCompatEditText editText
            , Group groupFields
            , AppCompatImageView imageViewIcon
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , AppCompatTextView textViewMessage
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.buttonSubmit = buttonSubmit;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.editText = editText;
        this.groupFields = groupFields;
        this.imageViewIcon = imageViewIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewMessage = textViewMessage;
        this.divider = divider;
    }

    /**
     * Null until a subclass stores a value.
     */
    protected VernacularStrings viewModel;

}
