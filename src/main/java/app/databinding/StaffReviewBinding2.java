/*
 * Fills one staff review row from a review model using two dirty bits: 1 when the model is set and
 * 4 when invalidateAll runs. Under mask 5, executeBindings takes the rating, display name and
 * description, then hides the body when the description is empty. setVariable also accepts a
 * strings object under id 17, which is stored but not read by this pass. The constructors map six
 * slots, clear the bound views' tags and schedule the first pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.data.models.StaffReviewConfigModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class StaffReviewBinding2 extends StaffReviewBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the empty-text view and the chip group are found by id; slots 0 to 3 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so the first executeBindings takes the mask-5 branch.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 6 slots: root at 0, rating bar at 3, texts at 1, 2 and 4, chip group at 5.
     */
    public StaffReviewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, includes, viewsWithIds)
        );
    }
    static {
        viewsWithIds.put(R.id.text_view_empty, 4);
        viewsWithIds.put(R.id.chip_group, 5);
    }


    /**
     * Id 11 goes to setModel and id 17 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setModel((StaffReviewConfigModel)variable);
            return true;
        } else if (17 == variableId) {
            setViewModel((VernacularStrings)variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the field before the bit, then notifies observers of id 11 and schedules a pass.
     */
    public void setModel(@Nullable StaffReviewConfigModel model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a setter called mid-pass sets bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StaffReviewConfigModel localModel = this.model;
        int modelStatusVisibility = 0;
        String modelDescription = null;
        String modelReviewDisplayName = null;
        boolean modelDescriptionEmpty = false;
        int modelRatingInt = 0;

        if ((dirtyFlags & 5L) != 0L) {

                // With no model, the rating stays 0 and both strings stay null.
                if (localModel != null) {
                    modelRatingInt = localModel.getRatingInt();
                    modelReviewDisplayName = localModel.getReviewDisplayName();
                    modelDescription = localModel.getDescription();
                }

            // TextUtils.isEmpty is true for null as well as "", so a missing model also counts as
            // empty.
            modelDescriptionEmpty = TextUtils.isEmpty(modelDescription);

            if ((dirtyFlags & 5L) != 0L) {
                if (modelDescriptionEmpty) {
                    // Records the chosen branch, 16 for empty and 8 otherwise; nothing below reads
                    // these bits.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

                // Example: description "" gives GONE, so the body takes no space; "Good" gives
                // VISIBLE.
                modelStatusVisibility = modelDescriptionEmpty ? View.GONE : View.VISIBLE;

        }


        if ((dirtyFlags & 5L) != 0L) {

            // The star count is set from the integer rating, so a rating of 3 shows three stars
            // and a null model shows none.
            this.ratingBar.setNumStars(modelRatingInt);
            ViewUtils.setText(this.titleView, modelReviewDisplayName);
            ViewUtils.setText(this.bodyView, modelDescription);
            this.bodyView.setVisibility(modelStatusVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 4 lies inside mask 5, so a full refresh rebinds every view the model drives.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private StaffReviewBinding2(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root,
                               @NonNull Object[] bindings) {
        // Casts follow the base constructor's parameter order: chip group, root, rating bar, then
        // the three text views.
        super(bindingComponent, root, 0, (ChipGroup) bindings[5], (ConstraintLayout) bindings[0], (AppCompatRatingBar) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // Clears the tags on the four views the pass writes; setRootTag then tags the root with
        // this binding, and invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only stores the strings into labels; it sets no dirty bit, sends no notification and
     * requests no rebind.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.labels = viewModel;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
