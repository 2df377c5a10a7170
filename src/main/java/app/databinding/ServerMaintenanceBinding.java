/*
 * Binds a server maintenance screen with an image, a tap image, a retry text and two texts whose
 * content comes from a VernacularStrings labels object. setLabels, overriding the parent's
 * version, stores the labels, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits and, when the labels bit or the full-rebind bit is set, reads two strings
 * by key and writes them to the headline and footer texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ServerMaintenanceBinding extends ActivityServerMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        // Slots 3 to 5 come from view ids, slots 1 and 2 are the two texts whose tags the
        // constructor clears, and slot 0 is the root.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_view, 3);
        VIEW_ID_MAP.put(R.id.text_view_retry, 4);
        VIEW_ID_MAP.put(R.id.image_view_tap, 5);
    }

    public ServerMaintenanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
                VIEW_ID_MAP));
    }

    private ServerMaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the images in slots 3 and 5, then the
        // texts in slots 2, 4 and 1.
        super(bindingComponent, root, 0 , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headlineText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask that
                // executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17, the labels, is handled; any other id returns false.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable VernacularStrings Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a concurrent setLabels is either consumed now or
        // left for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels != null
        boolean labelsJavaLangObjectNull = false;
        // labels
        VernacularStrings labels = this.mLabels;
        java.lang.String javaLangStringLabelServerMaintenanceTitle = null;
        java.lang.String javaLangStringLabelServerMaintenanceMessage = null;



        labelsJavaLangObjectNull = (labels) != (null);
        // After construction dirtyFlags is 0x2, 0x2 & 0x3 = 2, so the strings are read; if labels
        // is still null then, null is written, and a later setLabels sets 0x1, which passes the
        // mask and rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (labelsJavaLangObjectNull) {
                    // read labels.getString("label_server_maintenance_title")
                    javaLangStringLabelServerMaintenanceTitle = labels.getString("label_server_maintenance_title");
                    // read labels.getString("label_server_maintenance_message")
                    javaLangStringLabelServerMaintenanceMessage = labels.getString("label_server_maintenance_message");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.headlineText, javaLangStringLabelServerMaintenanceMessage);
            ViewUtils.setText(this.footerText, javaLangStringLabelServerMaintenanceTitle);
        }
    }
}
