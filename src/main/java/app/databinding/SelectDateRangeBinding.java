/*
 * Binds a bottom-sheet form for picking a report date range: a title, a description, email, start
 * date, end date, single date and month fields each wrapped in a TextInputLayout, close and OK
 * buttons, and layout barriers. The visible text comes from a VernacularStrings labels object set
 * through setLabels or setVariable id 17, which sets bit 0x2 and requests a rebind.
 * executeBindings then reads seven strings by key, sets the OK button and title texts, and sets
 * five field hints. A ReportInputBottomSheet presenter can be stored through setPresenter or id 7,
 * but nothing in this class reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.sheets.ReportInputBottomSheet;

public class SelectDateRangeBinding extends ProfileEditFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final NestedScrollView rootScrollView;

    private long dirtyFlags = -1;

    static {
        // There are no included layouts; twenty slots in all.
        INCLUDES = null;
        // Slots 8 to 19 come from view ids; slots 1 to 7 are the input layouts, title and OK
        // button, whose tags the constructor clears, and slot 0 is the root scroll view.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.text_view_description, 8);
        VIEW_ID_MAP.put(R.id.button_close, 9);
        VIEW_ID_MAP.put(R.id.edit_text_email, 10);
        VIEW_ID_MAP.put(R.id.barrier_0, 11);
        VIEW_ID_MAP.put(R.id.layout_date_range, 12);
        VIEW_ID_MAP.put(R.id.edit_text_start_date, 13);
        VIEW_ID_MAP.put(R.id.edit_text_end_date, 14);
        VIEW_ID_MAP.put(R.id.barrier, 15);
        VIEW_ID_MAP.put(R.id.edit_text_select_date, 16);
        VIEW_ID_MAP.put(R.id.barrier_1, 17);
        VIEW_ID_MAP.put(R.id.edit_text_select_month, 18);
        VIEW_ID_MAP.put(R.id.barrier_2, 19);
    }

    public SelectDateRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES,
                VIEW_ID_MAP));
    }

    private SelectDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the barriers (slots 15, 11, 17, 19), then
        // the close and OK buttons, five edit texts, the group, five input layouts, the title and
        // the description; any reordering sends views to the wrong fields.
        super(bindingComponent, root, 0 , (Barrier) bindings[15]
            , (Barrier) bindings[11]
            , (Barrier) bindings[17]
            , (Barrier) bindings[19]
            , (AppCompatImageButton) bindings[9]
            , (AppCompatButton) bindings[7]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[13]
            , (Group) bindings[12]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            );
        // These seven clears plus the root's cover exactly slots 0 to 7, the views that are not
        // found by id.
        this.buttonOk.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutEndDate.setTag(null);
        this.textInputLayoutStartDate.setTag(null);
        this.textInputSelectDate.setTag(null);
        this.textInputSelectMonth.setTag(null);
        this.titleText.setTag(null);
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
        // 7 selects the presenter and 17 the labels; any other id returns false.
        if (7 == variableId) {
            setPresenter((ReportInputBottomSheet) variable);
        }
        else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ReportInputBottomSheet Presenter) {
        // Only stores the presenter: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mViewModel.
        this.mViewModel = Presenter;
    }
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
        java.lang.String javaLangStringLabelHintSelectDate = null;
        java.lang.String javaLangStringLabelHintStartDate = null;
        java.lang.String javaLangStringLabelHintSelectMonth = null;
        java.lang.String javaLangStringLabelButtonSubmit = null;
        java.lang.String javaLangStringLabelHintEndDate = null;
        java.lang.String javaLangStringLabelHintEmail = null;
        java.lang.String javaLangStringLabelSelectRange = null;



        labelsJavaLangObjectNull = (labels) != (null);
        // 0x6 combines the labels bit 0x2 and the full-rebind bit 0x4; if setLabels runs before
        // the first frame, dirtyFlags is 0x6, and one pass still reads all seven strings once.
        // With null labels all seven stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (labelsJavaLangObjectNull) {
                    // read labels.getString("label_hint_select_date")
                    javaLangStringLabelHintSelectDate = labels.getString("label_hint_select_date");
                    // read labels.getString("label_hint_start_date")
                    javaLangStringLabelHintStartDate = labels.getString("label_hint_start_date");
                    // read labels.getString("label_hint_select_month")
                    javaLangStringLabelHintSelectMonth = labels.getString("label_hint_select_month");
                    // read labels.getString("label_button_submit")
                    javaLangStringLabelButtonSubmit = labels.getString("label_button_submit");
                    // read labels.getString("label_hint_end_date")
                    javaLangStringLabelHintEndDate = labels.getString("label_hint_end_date");
                    // read labels.getString("label_hint_email")
                    javaLangStringLabelHintEmail = labels.getString("label_hint_email");
                    // read labels.getString("label_select_range")
                    javaLangStringLabelSelectRange = labels.getString("label_select_range");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.buttonOk, javaLangStringLabelButtonSubmit);
            // Hints go on the five TextInputLayout wrappers rather than the edit texts inside
            // them, while the button and title texts go through ViewUtils.setText.
            this.textInputLayoutEmail.setHint(javaLangStringLabelHintEmail);
            this.textInputLayoutEndDate.setHint(javaLangStringLabelHintEndDate);
            this.textInputLayoutStartDate.setHint(javaLangStringLabelHintStartDate);
            this.textInputSelectDate.setHint(javaLangStringLabelHintSelectDate);
            this.textInputSelectMonth.setHint(javaLangStringLabelHintSelectMonth);
            ViewUtils.setText(this.titleText, javaLangStringLabelSelectRange);
        }
    }
}
