/*
 * Binds one attendance setting row from an AttendanceSettingsConfigModel. The model's description
 * and title become the text of textViewTitle and textViewSubtitle, its int flags set their
 * visibility, and its enable flag drives a value label showing ENABLED in green or DISABLED in the
 * disabled color. setModel sets bit 0x1 and requests a rebind. executeBindings clears the flags
 * and redraws the row whenever 0x1 or 0x4 was set.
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
import com.talririo.data.models.AttendanceSettingsConfigModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class AttendanceSettingItemBinding extends AttendanceSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The icon, arrow and divider are found by resource id in slots 4 to 6. Their slot numbers
        // must stay below the array size 7 given to mapBindings, and no values are bound to them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_icon, 4);
        viewsWithIds.put(R.id.image_view_arrow, 5);
        viewsWithIds.put(R.id.view_divider, 6);
    }

    /**
     * Bit 0x1 means the model changed and 0x4 means a full invalidation. The field starts with
     * every bit set until the constructor's invalidateAll leaves only 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AttendanceSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private AttendanceSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the three text views whose tags are cleared below, and slot 0 holds
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setModel((AttendanceSettingsConfigModel) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The model goes into the superclass field attendanceSettings, which executeBindings reads.
     */
    public void setModel(@Nullable AttendanceSettingsConfigModel $model) {
        this.attendanceSettings = $model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setStrings(@Nullable VernacularStrings Strings) {
        this.viewModel = Strings;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        @Nullable
        AttendanceSettingsConfigModel model = this.attendanceSettings;
        // model.desc
        @Nullable
        String modelDesc = null;
        // model.title
        @Nullable
        String modelTitle = null;
        // model.enable
        boolean modelEnable = false;
        // model.isShowSwitchState()
        int modelIsShowSwitchState = 0;
        // model.isShowDesc()
        int modelIsShowDesc = 0;
        // model != null
        boolean modelJavalangObjectNotNull = false;
        int textViewValueTextColor = 0;
        // model.isShowTitle()
        int modelIsShowTitle = 0;

        // With a null model, every local keeps its default: null texts, visibility 0
        // (View.VISIBLE) and enable false. The row then shows both text views empty and the label
        // reads DISABLED in the disabled color.
        modelJavalangObjectNotNull = (model) != (null);
        if ((dirtyFlags & 0x5L) != 0) {

            if (modelJavalangObjectNotNull) {


                modelEnable = model.enable;
                modelIsShowSwitchState = model.isShowSwitchState();
                modelTitle = model.getTitle();
                modelIsShowDesc = model.isShowDesc();
                modelDesc = model.getDesc();
                modelIsShowTitle = model.isShowTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setText(this.textViewTitle, modelDesc);
            // The int from isShowDesc goes straight to setVisibility, so the model must return a
            // View visibility constant. isShowTitle and isShowSwitchState are used the same way
            // below.
            this.textViewTitle.setVisibility(modelIsShowDesc);
            ViewUtils.setText(this.textViewSubtitle, modelTitle);
            this.textViewSubtitle.setVisibility(modelIsShowTitle);
            this.textViewValue.setEnabled(modelEnable);

            if ((dirtyFlags & 0x5L) != 0) {
                if (modelEnable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // text color follows the enabled state
            if (modelEnable) {
                // Colors are resolved through textViewValue's resources on every pass, so they
                // follow the current theme and configuration.
                textViewValueTextColor = ViewDataBinding.getColorFromResource(textViewValue, R.color.green_v1);
            } else {
                textViewValueTextColor = ViewDataBinding.getColorFromResource(textViewValue, R.color.btn_disable_color);
            }

            // label follows the enabled state
            @Nullable
            String textViewValueText = modelEnable ? "ENABLED" : "DISABLED";
            ViewUtils.setText(this.textViewValue, textViewValueText);
            this.textViewValue.setTextColor(textViewValueTextColor);
            this.textViewValue.setVisibility(modelIsShowSwitchState);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes mask 0x5, so one pass after invalidation redraws the whole row.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
