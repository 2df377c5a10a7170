/*
 * Binds the salary structure layout. The constructor maps a 24-slot view array, passes twenty
 * views to the superclass, and keeps the root, the header container and two included row loaders.
 * setVariable or setLabels stores the string source, sets bit 0x1 and requests a rebind.
 * executeBindings then reads six localized keys into seven views and afterwards runs both loaders'
 * bindings. A lock on this binding guards the dirty flags, and the lifecycle owner, invalidation
 * and pending checks are forwarded to the loaders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the salary structure screen. Every text comes from the single viewModel variable, and two
 * loader rows are included under the header container.
 */
public class SalaryStructureBinding extends AbstractScreenBinding {

    /**
     * Include table: slot 7, the header container, hosts two row loader includes whose bindings
     * fill slots 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 23 hold views that have ids but no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 7 is kept here because the superclass call is not given it. It is the parent of both
     * loader includes.
     */
    @NonNull
    private final LinearLayoutCompat headerContainer;
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // included layouts
    @NonNull
    private final UserItemBinding loaderBindingFirst;
    /**
     * Both includes, cast to UserItemBinding from slots 9 and 10, are contained bindings, so their
     * invalidation, pending checks and lifecycle owner follow this binding.
     */
    @NonNull
    private final UserItemBinding loaderBindingSecond;
    /**
     * Bit 0x1 marks a viewModel change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces this start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 24 matches the array size passed to mapBindings, which covers slots 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(7, new String[]{"row_item_loader", "row_item_loader"}, new int[]{9, 10},
                new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.image_button_back, 13);
        sViewsWithIds.put(R.id.view_save_status, 14);
        sViewsWithIds.put(R.id.image_view_status_icon, 15);
        sViewsWithIds.put(R.id.text_view_info, 16);
        sViewsWithIds.put(R.id.text_input_layout_basic_salary, 17);
        sViewsWithIds.put(R.id.edit_text_ctc, 18);
        sViewsWithIds.put(R.id.layout_salary_structure_header_container, 19);
        sViewsWithIds.put(R.id.shimmer_loader, 20);
        sViewsWithIds.put(R.id.recycler_view_salary_group, 21);
        sViewsWithIds.put(R.id.check_box_agree_terms, 22);
        sViewsWithIds.put(R.id.text_view_terms_link, 23);
    }

    public SalaryStructureBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings resolves the view tree into an Object array of 24 entries, arranged as
        // sIncludes and sViewsWithIds lay out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }

    private SalaryStructureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views by position, and several neighbours share a type, such as
        // the two AppCompatButtons and the runs of AppCompatTextViews. A swap compiles but wires
        // the wrong view. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[11],
                (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[6],
                (AppCompatCheckBox) bindings[22],
                (TextInputEditText) bindings[18],
                (AppCompatImageButton) bindings[13],
                (AppCompatImageView) bindings[15],
                (ConstraintLayout) bindings[19],
                (RecyclerView) bindings[21],
                (ShimmerFrameLayout) bindings[20],
                (TextInputLayout) bindings[17],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[12],
                (LinearLayout) bindings[14]
        );
        // Clears the binding tags that mapBindings used to find each view this class writes to,
        // plus the root and the header container.
        btnConfirm.setTag(null);
        btnRecalculate.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerContainer = (LinearLayoutCompat) bindings[7];
        this.headerContainer.setTag(null);
        this.loaderBindingFirst = (UserItemBinding) bindings[9];
        // Registers each include as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loaderBindingFirst);
        this.loaderBindingSecond = (UserItemBinding) bindings[10];
        setContainedBinding(this.loaderBindingSecond);
        titleText.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        captionText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, which writes every text. With no
        // source yet, each text is null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both loaders use this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loaderBindingFirst.setLifecycleOwner(lifecycleOwner);
        loaderBindingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the viewModel variable id. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabels(@Nullable VernacularStrings viewModel) {
        // Fills the inherited viewModel field. The views update on the scheduled executeBindings,
        // not inside this call.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setLabels call during this pass
        // leaves new bits for a following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding local variables
        String localization;
        String edittedWarning;
        String editLabel;
        String otherChanges;
        String hereSalary;
        String reCompute;
        // A local copy, so the pass reads one source even if setLabels swaps the field meanwhile.
        VernacularStrings viewModel = this.viewModel;
        String salaryAndAddDetails;

        // When viewModel is null, every text below is set to null rather than keeping an old value.
        if (((dirtyFlags & 0x3) != 0) && (viewModel != null)) {
            reCompute = viewModel
                    .getString("button_recompute");
            salaryAndAddDetails = viewModel
                    .getString("button_confirm_salary_and_add_details");
            localization = viewModel
                    .getString("label_alnotra_salary_structure");
            edittedWarning = viewModel
                    .getString("warning_fields_edited");
            editLabel = viewModel
                    .getString("label_edit_salary_structure");
            otherChanges = viewModel
                    .getString("label_salary_structure_provided_by_alnotra");
            // hereSalary is the same string as otherChanges, so titleText and descriptionText show
            // identical text, and changing that key changes both.
            hereSalary = otherChanges;
        } else {
            hereSalary = null;
            salaryAndAddDetails = null;
            reCompute = null;
            localization = null;
            edittedWarning = null;
            editLabel = null;
            otherChanges = null;
        }


        // Mask 0x3 matches 0x1 from setLabels or 0x2 from invalidateAll. With flags 0, no text is
        // rewritten and only the loaders run.
        if ((dirtyFlags & 0x3) != 0) {
            ViewUtils.setText(this.btnConfirm, salaryAndAddDetails);
            ViewUtils.setText(this.btnRecalculate, reCompute);
            ViewUtils.setText(this.titleText, otherChanges);
            ViewUtils.setText(this.subtitleText, localization);
            ViewUtils.setText(this.descriptionText, hereSalary);
            ViewUtils.setText(this.footerText, editLabel);
            ViewUtils.setText(this.captionText, edittedWarning);

        }
        // The loaders' pending bindings run after this binding's own views, in the same pass.
        ViewDataBinding.executeBindingsOn(this.loaderBindingFirst);
        ViewDataBinding.executeBindingsOn(this.loaderBindingSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero or either loader has pending
        // bindings. The loaders are asked outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loaderBindingFirst.hasPendingBindings()) {
            return true;
        }
        if (loaderBindingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1 bit. That does no harm, because 0x2 alone passes
            // the 0x3 mask and rebinds every text.
            mDirtyFlags = 0x2;
        }
        // Also invalidates both loaders, so a full refresh reaches them.
        loaderBindingFirst.invalidateAll();
        loaderBindingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change, and false asks
        // for no rebind.
        return false;
    }
}
