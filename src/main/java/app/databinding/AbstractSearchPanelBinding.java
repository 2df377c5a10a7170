/*
 * Holds the views of a search panel and a slot for a localized-strings view model. The views are
 * an input field with search and close buttons, a list, a progress bar, an image, three text
 * views, a button, a divider and two containers. A subclass maps the layout and passes each view
 * to the protected constructor, which keeps it in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class AbstractSearchPanelBinding extends ViewDataBinding {

    public final Button buttonFirst;
    public final ImageButton buttonClose;
    /**
     * getText on an EditText returns an Editable that keeps changing as the user types, so copy it
     * with toString before keeping the value.
     */
    public final EditText inputField;
    public final ImageButton buttonSearch;
    public final ImageView imageView;
    public final RelativeLayout layoutRelative;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View divider;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewTwo;
    public final AppCompatTextView textViewThree;
    public final ConstraintLayout constraintContainer;

    /**
     * buttonClose and buttonSearch are both ImageButton and sit either side of inputField;
     * swapping them compiles but wires each field to the other view.
     */
    protected AbstractSearchPanelBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonFirst
            , ImageButton buttonClose
            , EditText inputField
            , ImageButton buttonSearch
            , ImageView imageView
            , RelativeLayout layoutRelative
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , View divider
            , AppCompatTextView textViewOne
            , AppCompatTextView textViewTwo
            , AppCompatTextView textViewThree
            , ConstraintLayout constraintContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonClose = buttonClose;
        this.inputField = inputField;
        this.buttonSearch = buttonSearch;
        this.imageView = imageView;
        this.layoutRelative = layoutRelative;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.constraintContainer = constraintContainer;
    }

    /**
     * Null until a subclass stores a value.
     */
    protected VernacularStrings viewModel;

}
