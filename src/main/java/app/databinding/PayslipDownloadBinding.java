/*
 * Binds a payslip download screen with an app bar, toolbar, back button, description,
 * month-and-year text, list and loading indicator. Its only variable is a VernacularStrings labels
 * object, set through setLabels or setVariable id 17; setting it marks bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits, reads three strings by key when labels
 * is non-null, and writes them to the back button, subtitle and title views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayslipDownloadBinding extends ToolbarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        // Slots 4 to 11 come from view ids, slots 1 to 3 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar_layout, 4);
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.image_button_back, 6);
        VIEW_ID_MAP.put(R.id.text_view_desc, 7);
        VIEW_ID_MAP.put(R.id.nested_scroll_view, 8);
        VIEW_ID_MAP.put(R.id.text_view_year_month, 9);
        VIEW_ID_MAP.put(R.id.recycler_view, 10);
        VIEW_ID_MAP.put(R.id.content_loading_progress_bar, 11);
    }

    public PayslipDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES,
                VIEW_ID_MAP));
    }

    private PayslipDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots arrive out of numeric order (4,
        // 2, 11, 6, ...); reordering them changes which field receives which view.
        super(bindingComponent, root, 0 , (AppBarLayout) bindings[4]
            , (AppCompatButton) bindings[2]
            , (ContentLoadingProgressBar) bindings[11]
            , (AppCompatImageButton) bindings[6]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (Toolbar) bindings[5]
            );
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending labels bit, but no work is lost because both
                // bits fall under the same 0x3 mask.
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
        // With no includes, only this binding's own bits decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabels(@Nullable VernacularStrings Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of property 17 that the labels changed.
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
        // Snapshot and reset under one lock, so a setter on another thread either gets consumed
        // now or stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels != null
        boolean labelsJavaLangObjectNull = false;
        // labels
        VernacularStrings labels = this.mLabels;
        java.lang.String javaLangStringLabelButtonDownloadNow = null;
        java.lang.String javaLangStringTitleDownloadPayslip = null;
        java.lang.String javaLangStringLabelErrorNoPayslip = null;



        labelsJavaLangObjectNull = (labels) != (null);
        // 0x3 combines the labels bit 0x1 and the full-rebind bit 0x2; after setLabels alone
        // dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the strings are read again. With null labels all
        // three stay null, and null is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (labelsJavaLangObjectNull) {
                    // read labels.getString("title_download_payslip")
                    javaLangStringTitleDownloadPayslip = labels.getString("title_download_payslip");
                    // read labels.getString("error_no_payslip")
                    javaLangStringLabelErrorNoPayslip = labels.getString("error_no_payslip");
                    // read labels.getString("button_download_now")
                    javaLangStringLabelButtonDownloadNow = labels.getString("button_download_now");
                }
        }
        // Uses the same mask as the read above, so views are written exactly when their strings
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.backButton, javaLangStringLabelButtonDownloadNow);
            ViewUtils.setText(this.subtitleText, javaLangStringLabelErrorNoPayslip);
            ViewUtils.setText(this.titleText, javaLangStringTitleDownloadPayslip);
        }
    }
}
