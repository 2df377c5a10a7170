/*
 * Binds a report row by copying the title and description of a report config model into two text
 * views. setConfig, or setVariable with id 11, stores the config, sets bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the
 * lock. When either bit is set, it fetches both strings and writes them through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ReportItemBinding extends ReportsConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon and the download button are mapped by id; slots 1 and 2 are found through
        // their layout tags.
        sViewsWithIds.put(R.id.image_view_icon, 3);
        sViewsWithIds.put(R.id.button_download, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two text views that executeBindings writes to.
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setConfig call that arrives during
        // the pass sets a fresh bit and requests another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.talririo.data.models.UserReportsConfigModel config = this.config;
            java.lang.String configTitle = null;
            java.lang.String configDescription = null;

        // Mask 0x3 covers the config bit 0x1 and the full-invalidate bit 0x2. A null config leaves
        // both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (config != null) {
                // read config.title
                configTitle = config.getTitle();
                // read config.description
                configDescription = config.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to valueText and the title to subtitleText. Null values are
            // passed on to ViewUtils as they are.
            com.talririo.ui.customviews.ViewUtils.setText(this.valueText, configDescription);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, configTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setConfig(@Nullable com.talririo.data.models.UserReportsConfigModel Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable dispatches on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setConfig((com.talririo.data.models.UserReportsConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
