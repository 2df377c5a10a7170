/*
 * Binds a feature overview layout by mapping twelve view slots and handing them to its parent. It
 * then fills descriptionText with the string under key label_explore_features from a
 * VernacularStrings view model. setVariable or setViewModel stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2; either bit makes the next executeBindings pass read the string and
 * set the text. Flag updates and the snapshot in executeBindings share the object lock, so a
 * change made during a pass survives for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class ExploreFeaturesBinding2 extends ExitInitiationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids map to slots 2 to 11; slots 0 and 1 are not listed and come from binding tags.
        viewIds.put(R.id.button_close, 2);
        viewIds.put(R.id.text_view_heading, 3);
        viewIds.put(R.id.view_video_thumbnail, 4);
        viewIds.put(R.id.imageview_thumb, 5);
        viewIds.put(R.id.imageview_play_background_dark, 6);
        viewIds.put(R.id.imageview_play_background, 7);
        viewIds.put(R.id.imageview_play, 8);
        viewIds.put(R.id.group_video_player, 9);
        viewIds.put(R.id.recycler_view_features, 10);
        viewIds.put(R.id.button_action, 11);
    }

    /**
     * All bits set at first; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1;

    public ExploreFeaturesBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ExploreFeaturesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: slot 11 goes first
        // and slot 0 third.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
        // Clears the tags of containerLayout and descriptionText, then setRootTag ties this
        // binding to the root view.
        this.containerLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only id 17 is accepted and routed to setViewModel; any other id returns false. A value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model (null allowed), sets bit 0x1 under the lock, notifies listeners on this
     * binding of id 17 and schedules a pass. Example: called right after construction, the flags
     * go from 0x2 to 0x3, and one pass then handles both bits.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setViewModel arriving mid-pass sets
            // its bit again and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetStringLabelExploreFeatures = null;
        VernacularStrings viewModel = this.viewModel;

        // Mask 0x3 covers both the model bit and the full-invalidate bit; a pass with neither set
        // writes nothing.
        if (

                (dirtyFlags & 0x3L) != 0) {


            // With a null model the string stays null and ViewUtils.setText receives null.
            if (viewModel != null) {
                // read viewModel.getString("label_explore_features")
                viewModelGetStringLabelExploreFeatures = viewModel.getString("label_explore_features");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.descriptionText, viewModelGetStringLabelExploreFeatures);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 rather than adding to them. Since 0x2 lies inside mask 0x3, the
     * next pass rereads the string from whatever model is stored.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The super call registered 0 observable fields, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
