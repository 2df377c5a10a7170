/*
 * Binds a resignation summary screen that embeds a header layout. The constructor maps 24 slots,
 * with the included header binding in slot 6, passes them to SummaryCardBinding and registers the
 * header as a child binding. setViewModel stores the VernacularStrings object and marks bit 0x2.
 * executeBindings then looks up five strings by key, writes them into five text views and hands
 * the same object to the header before running the header's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the header, so the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ResignationStatusBinding extends app.databinding.SummaryCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table sizes itself to one entry per slot, 24 in all, which matches the count given
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // States that the view in slot 0, the root, includes content_header_layout and that its
        // binding goes into slot 6.
        sIncludes.setIncludes(0, new String[] {"content_header_layout"},
            new int[] {6}, new int[] {com.talririo.R.layout.content_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are mapped by id to slots 7 to 23. Slots 1 to 5 are the text
        // views found through binding tags instead, and the constructor clears those tags.
        sViewsWithIds.put(com.talririo.R.id.nest_scroll_view, 7);
        sViewsWithIds.put(com.talririo.R.id.image_view_company, 8);
        sViewsWithIds.put(com.talririo.R.id.text_view_company_name, 9);
        sViewsWithIds.put(com.talririo.R.id.text_view_designation, 10);
        sViewsWithIds.put(com.talririo.R.id.table_layout, 11);
        sViewsWithIds.put(com.talririo.R.id.card_view_resignation, 12);
        sViewsWithIds.put(com.talririo.R.id.image_view_resignation, 13);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_status_container, 14);
        sViewsWithIds.put(com.talririo.R.id.image_view_status, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_status, 16);
        sViewsWithIds.put(com.talririo.R.id.image_view_status_start, 17);
        sViewsWithIds.put(com.talririo.R.id.view_line, 18);
        sViewsWithIds.put(com.talririo.R.id.image_view_status_end, 19);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_start_date, 20);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_end_date, 21);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_last_date, 22);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_ff_date, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ResignationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ResignationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here. The casts follow the superclass parameter order, so the
        // text slots 1 to 5 appear out of numeric order; reordering them would bind views to the
        // wrong fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (app.databinding.HeaderLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TableLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Sets this binding as the header's containing binding, so the header's rebind requests
        // are routed through this binding instead of being scheduled on their own.
        this.setContainedBinding(headerLayout);
        // Slot 0 is not among the superclass arguments, so this class keeps the root itself.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.referenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. The header is invalidated as well, because it
                // receives the same view model during this binding's pass.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as this binding's, so a caller checking
        // hasPendingBindings sees changes in either one.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed. executeBindings tests mask 0x6, so either this
            // bit or the full-refresh bit 0x4 triggers the text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vernacularButtonApplyResignationDesc = null;
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String vernacularLabelActive = null;
        java.lang.String vernacularButtonApplyResignation = null;
        java.lang.String vernacularLabelAppliedResignation = null;
        java.lang.String vernacularLabelResignationAccepted = null;

        // For example, on the first pass the flags are 0x4 and 0x4 & 0x6 is nonzero. With a null
        // view model every string stays null, so all five texts are set to null and the header
        // also receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                vernacularButtonApplyResignationDesc = viewModel.getString("button_apply_resignation_desc");
                vernacularLabelActive = viewModel.getString("label_active");
                vernacularButtonApplyResignation = viewModel.getString("button_apply_resignation");
                vernacularLabelAppliedResignation = viewModel.getString("label_applied_resignation");
                vernacularLabelResignationAccepted = viewModel.getString("label_resignation_accepted");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header receives the view model before executeBindingsOn runs below, so the
            // header's own pass already sees the new value.
            this.headerLayout.setViewModel(viewModel);
            com.talririo.ui.customviews.ViewUtils.setText(this.statusText, vernacularButtonApplyResignation);
            com.talririo.ui.customviews.ViewUtils.setText(this.amountText, vernacularButtonApplyResignationDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.noteText, vernacularLabelResignationAccepted);
            com.talririo.ui.customviews.ViewUtils.setText(this.codeText, vernacularLabelAppliedResignation);
            com.talririo.ui.customviews.ViewUtils.setText(this.referenceText, vernacularLabelActive);
        }
        // This runs outside the dirty check, so the header still applies its own pending changes
        // when only the header was invalidated.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
