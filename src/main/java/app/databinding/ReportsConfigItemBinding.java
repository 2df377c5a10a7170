/*
 * Binds one report configuration row to a UserReportsConfigModel: two text views take the model's
 * description and title, and an end icon shows an up or down arrow from its expanded state.
 * setModel sets bit 0 and invalidateAll sets bit 1. executeBindings reads both through mask 3, so
 * the model is read only on a pass where one of them is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.talririo.R;
import com.talririo.data.models.UserReportsConfigModel;
import com.talririo.ui.customviews.ViewUtils;

public class ReportsConfigItemBinding extends ReportsConfigBinding2 {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootConstraintLayout;

    static {
        // Only the icon at slot 4 is found by id; the other views come from their layout binding
        // tags, which the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_icon, 4);
    }

    public ReportsConfigItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ReportsConfigItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.iconEnd.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11 is recognized; other ids return false, and a value that is not a
        // UserReportsConfigModel throws at the cast.
        if (11 != variableId) {
            return false;
        }
        setModel((UserReportsConfigModel) variable);
        return true;
    }

    public void setModel(UserReportsConfigModel model) {
        this.reportsConfig = model;
        synchronized (this) {
            // Bit 0 marks a new model; this binding does not observe the model's fields, so later
            // changes inside the same object show only after another setModel or invalidateAll.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String description;
        String reportTitle;
        Drawable end;
        synchronized (this) {
            // Copied and cleared under the lock so a setModel during the pass gets its own later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserReportsConfigModel userReportsConfigModel = this.reportsConfig;
        // Defaults to collapsed, so a null model still gets the down arrow.
        boolean isGroupExpanded = false;
        if ((dirtyFlags & 3) != 0) {
            if (userReportsConfigModel != null) {
                boolean groupExpanded = userReportsConfigModel.isGroupExpanded();
                String title = userReportsConfigModel.getTitle();
                description = userReportsConfigModel.getDescription();
                isGroupExpanded = groupExpanded;
                reportTitle = title;
            } else {
                description = null;
                reportTitle = null;
            }
            // Records the chosen branch in the local flag copy only: 8 for expanded, 4 for
            // collapsed.
            if ((dirtyFlags & 3) != 0) {
                if (isGroupExpanded) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: an expanded model loads ic_arrow_up, while a collapsed or null model loads
            // ic_down_arrow; the drawable is resolved from the icon's own context on every pass
            // with a set bit.
            end = AppCompatResources.getDrawable(this.iconEnd.getContext(), isGroupExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_down_arrow);
        } else {
            description = null;
            reportTitle = null;
            end = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconEnd, end);
            // titleText takes the description and valueText the title; with a null model both
            // receive null.
            ViewUtils.setText(this.titleText, description);
            ViewUtils.setText(this.valueText, reportTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
