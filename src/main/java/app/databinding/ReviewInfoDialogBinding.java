/*
 * Fills an info dialog from a VernacularStrings view model registered under variable id 19.
 * setViewModel marks bit 1 and requests a rebind, and invalidateAll marks bit 2. executeBindings
 * clears the flags under lock and, if either bit is set, looks up three keys and writes them to
 * the close button and two text views. There are no includes, so pending work means only this
 * object's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ReviewInfoDialogBinding extends DialogReviewInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bit 1: view model changed; bit 2: full rebind requested.
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Four views located by id fill slots 4 to 7; the remaining slots 0 to 3 cover the root,
        // the button and two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_description_container, 4);
        sViewsWithIds.put(R.id.imageview_left_key, 5);
        sViewsWithIds.put(R.id.dialog_title_sub_text, 6);
        sViewsWithIds.put(R.id.view_dialog_description_container, 7);
    }

    public ReviewInfoDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout uses id 19 for its view model, unlike the 17 used by the other bindings;
        // passing the object under 17 returns false and binds nothing.
        if (19 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    @Override
    public void setViewModel(VernacularStrings vernacularStrings) {
        this.viewModel = vernacularStrings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelOkayGotIt;
        String reviewInfoText;
        String reviewInfoTitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Example: construction leaves the flags at 2, so the first pass sets all three texts, to
        // null if no view model has been set yet. Later setViewModel calls set bit 1, which passes
        // the same check.
        if ((dirtyFlags & 3) != 0) {
            if (vernacularStrings != null) {
                labelOkayGotIt = vernacularStrings.getString("label_okay_got_it");
                reviewInfoText = vernacularStrings.getString("review_info_text");
                reviewInfoTitle = vernacularStrings.getString("review_info_title");
            } else {
                reviewInfoTitle = null;
                labelOkayGotIt = null;
                reviewInfoText = null;
            }
        } else {
            labelOkayGotIt = null;
            reviewInfoText = null;
            reviewInfoTitle = null;
        }
        // Pairings follow the code: the title key goes to bodyText and the text key to actionText.
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.closeButton, labelOkayGotIt);
            ViewUtils.setText(this.bodyText, reviewInfoTitle);
            ViewUtils.setText(this.actionText, reviewInfoText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ReviewInfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local fields. Slot 3 is the button and slots 4 to 7 the id-mapped views; each
        // cast must match the layout or construction throws ClassCastException.
        super(bindingComponent, view, 0, (Button) bindings[3], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (ImageView) bindings[5], (AppCompatTextView) bindings[2], (LinearLayout) bindings[7]);
        this.closeButton.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Runs the first full bind; hasPendingBindings stays true until it does.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
