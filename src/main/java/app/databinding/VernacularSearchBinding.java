/*
 * Binds a search header row: a container, a filter image, a filter-applied marker and a text
 * showing a localised search prompt. The root view in slot 0 is also the header container handed
 * to the parent, so the class keeps no separate root field. Labels set through setLabels or id 17
 * mark bit 0x2 and request a rebind, after which executeBindings writes the label_search_for_staff
 * string to the search text; content set through id 11 is only stored.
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
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class VernacularSearchBinding extends VernacularKeyValueItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Four slots: 2 and 3 come from view ids, 1 is the search text and 0 is the root.
        VIEW_ID_MAP.put(R.id.image_view_filter, 2);
        VIEW_ID_MAP.put(R.id.view_filter_applied, 3);
    }

    public VernacularSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEW_ID_MAP));
    }

    private VernacularSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the header container, so the root and the container are the same
        // view.
        super(bindingComponent, root, 0 , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[3]
            );
        // Because the container is the root, this clear covers slot 0 as well.
        this.headerContainer.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x6 mask that
                // executeBindings tests.
                dirtyFlags = 0x4L;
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
        // 11 selects the content and 17 the labels; any other id returns false.
        if (11 == variableId) {
            setContent((VernacularKeyValueContent) variable);
        }
        else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable VernacularKeyValueContent Content) {
        // Only stores the content: no dirty bit is set, and executeBindings never reads mContent.
        this.mContent = Content;
    }
    @Override
    public void setLabels(@Nullable VernacularStrings Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // ORed in so that a pending 0x4 from invalidateAll is kept.
            dirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels != null
        boolean labelsJavaLangObjectNull = false;
        // labels
        VernacularStrings labels = this.mLabels;
        java.lang.String javaLangStringLabelSearchForStaff = null;



        labelsJavaLangObjectNull = (labels) != (null);
        // 0x6 combines the labels bit 0x2 and the full-rebind bit 0x4; after setLabels alone, 0x2
        // & 0x6 = 2, so the prompt is read again, and with null labels null is written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (labelsJavaLangObjectNull) {
                    // read labels.getString("label_search_for_staff")
                    javaLangStringLabelSearchForStaff = labels.getString("label_search_for_staff");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.searchButton, javaLangStringLabelSearchForStaff);
        }
    }
}
