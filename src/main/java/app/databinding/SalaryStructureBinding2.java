/*
 * Binds a salary structure screen whose button and label texts come from a VernacularStrings
 * lookup. setViewModel stores the lookup and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it reads five
 * keyed strings and writes them to two buttons and three text views through ViewUtils.setText.
 * Only variable id 17 is accepted, and the remaining views are held for callers but never touched
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class SalaryStructureBinding2 extends CandidateListActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 are found by id. Slots 0 to 5 have no entry here and are located by tag,
        // which is why the constructor clears exactly those six tags.
        sViewsWithIds.put(R.id.app_bar_layout,
            6);
        sViewsWithIds.put(R.id.toolbar,
            7);
        sViewsWithIds.put(R.id.image_button_back,
            8);
        sViewsWithIds.put(R.id.text_view_info,
            9);
        sViewsWithIds.put(R.id.layout_basic_salary_container,
            10);
        sViewsWithIds.put(R.id.textview_label_ctc,
            11);
        sViewsWithIds.put(R.id.textview_ctc,
            12);
        sViewsWithIds.put(R.id.text_view_error,
            13);
        sViewsWithIds.put(R.id.recycler_view_salary_group,
            14);
        sViewsWithIds.put(R.id.check_box_agree_terms,
            15);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long pendingFlags;

    public SalaryStructureBinding2(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Sixteen slots, because the highest index is 15 (the check box) plus one.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                16,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private SalaryStructureBinding2(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent,
            root,
            0,
            (AppBarLayout) bindings[6],
            (AppCompatButton) bindings[3],
            (AppCompatButton) bindings[5],
            (AppCompatCheckBox) bindings[15],
            (AppCompatImageButton) bindings[8],
            (LinearLayout) bindings[10],
            (RecyclerView) bindings[14],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[13],
            (AppCompatImageView) bindings[9],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[11],
            (Toolbar) bindings[7]
        );
        // -1 keeps every bit dirty only until invalidateAll at the end of the constructor replaces
        // it with 0x2.
        this.pendingFlags = (long) -1;
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String labelAgreeAutoPayrollTerms = null;
        String buttonConfirmSalaryAndAddDetails = null;
        String labelSalaryStructure = null;
        String buttonEditSalary = null;
        String labelStaffSalaryBreakUp = null;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Read once into a local, so both stages below use the same lookup even if setViewModel
        // swaps the field during the pass.
        VernacularStrings strings = this.viewModel;
        // Either a new lookup (0x1) or a full bind (0x2) needs fresh text. For example, after
        // setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3) != 0) {
            // With a null lookup all five strings stay null, yet they are still written below, so
            // the views receive null text.
            if (strings != null) {
                labelAgreeAutoPayrollTerms = strings.getString("label_agree_to_alnotra_auto_payroll_terms");
                buttonConfirmSalaryAndAddDetails = strings.getString("button_confirm_salary_and_add_details");
                labelSalaryStructure = strings.getString("label_alnotra_salary_structure");
                buttonEditSalary = strings.getString("button_edit_salary");
                labelStaffSalaryBreakUp = strings.getString("label_staff_salary_break_up");
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Keys reach views by position, not by field name: button_edit_salary goes to
            // secondaryButton, the confirm button text to primaryButton, and the auto payroll
            // terms label to titleText.
            ViewUtils.setText(this.secondaryButton,
                buttonEditSalary
            );
            ViewUtils.setText(this.primaryButton,
                buttonConfirmSalaryAndAddDetails
            );
            ViewUtils.setText(this.statusText,
                labelSalaryStructure
            );
            ViewUtils.setText(this.titleText,
                labelAgreeAutoPayrollTerms
            );
            ViewUtils.setText(this.infoText,
                labelStaffSalaryBreakUp
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        // 17 is the only id handled; any other id returns false, so the caller knows the value was
        // not taken.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an outstanding full bind is not
            // lost.
            pendingFlags |= 0x1;
        }
        // Listeners for id 17 are told of the change before the pass that applies the new text is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
