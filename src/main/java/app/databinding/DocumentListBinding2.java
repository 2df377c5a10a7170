/*
 * Binds the document list screen and drives two included row-loader bindings alongside it. Change
 * bits share one long: setViewModel sets 2, invalidateAll sets 4, and executeBindings consumes
 * both through mask 6 to fill three text views. setDocumentViewModel touches no bit and requests
 * no rebind. Lifecycle owner, pending checks, invalidation and execution are each passed on to
 * both loaders after this binding's own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talririo.R;
import com.talririo.data.viewmodels.UserDocumentsViewModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Document list screen. VernacularStrings (id 17) fills three labels, while UserDocumentsViewModel
 * (id 18) is only stored. Two row loaders are nested bindings.
 */
public class DocumentListBinding2 extends ListScreenBinding5 {

    /**
     * Seventeen slots: parent index 2 hosts two row_item_loader includes whose bindings land at
     * slots 5 and 6, and viewIdMap covers slots 7 to 16.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(17);
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final DividerBinding firstRowItemLoader;
    private final LinearLayoutCompat linearContainer;
    private final ConstraintLayout rootConstraintLayout;
    private final DividerBinding secondRowItemLoader;

    static {
        includes.setIncludes(2, new String[]{"row_item_loader", "row_item_loader"}, new int[]{5, 6}, new int[]{R.layout.row_item_loader, R.layout.row_item_loader});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.image_button_back, 9);
        viewIdMap.put(R.id.text_view_title, 10);
        viewIdMap.put(R.id.view_doc_save_status, 11);
        viewIdMap.put(R.id.image_view_status_icon, 12);
        viewIdMap.put(R.id.recycler_view_document, 13);
        viewIdMap.put(R.id.shimmer_loader, 14);
        viewIdMap.put(R.id.view_empty_view, 15);
        viewIdMap.put(R.id.add_array_child, 16);
    }

    public DocumentListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private DocumentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order; 0 means no observable-field
        // listener slots are reserved.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[16], (AppBarLayout) bindings[7], (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[9], (AppCompatImageView) bindings[12], (RecyclerView) bindings[13], (ShimmerFrameLayout) bindings[14], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (Toolbar) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[15]);
        // All bits set until invalidateAll at the end replaces them with 4.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.linearContainer = (LinearLayoutCompat) bindings[2];
        this.linearContainer.setTag(null);
        this.firstRowItemLoader = (DividerBinding) bindings[5];
        // Contained so each loader's rebind requests are routed through this binding.
        setContainedBinding(this.firstRowItemLoader);
        this.secondRowItemLoader = (DividerBinding) bindings[6];
        setContainedBinding(this.secondRowItemLoader);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Kept last because invalidateAll calls both loader bindings, which are only assigned
        // above.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstRowItemLoader.setLifecycleOwner(lifecycleOwner);
        this.secondRowItemLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first under the lock, then each loader; one dirty loader is enough to report
        // pending work for the whole screen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstRowItemLoader.hasPendingBindings()) {
            return true;
        }
        if (this.secondRowItemLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than ORing it; a dropped bit 1 makes no difference because mask
            // 6 treats both alike.
            this.dirtyFlags = 4L;
        }
        this.firstRowItemLoader.invalidateAll();
        this.secondRowItemLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 18 takes the documents view model and 17 the strings; any other id returns false with
        // nothing stored, and a wrong type for a known id throws ClassCastException at the cast.
        if (18 == variableId) {
            setDocumentViewModel((UserDocumentsViewModel) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 1 marks the new strings object for the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String labelUnsavedChanges;
        String errorNoChildDocuments;
        String buttonUpdate;
        long dirtyFlags;
        // Taken and cleared atomically so a change made during the pass schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings localizedStrings = this.item;
        // Example: after setViewModel the flags are 2, and 2 & 6 is nonzero, so the three keys are
        // looked up; a null strings object leaves them null and the views receive null text.
        if ((dirtyFlags & 6) == 0 || localizedStrings == null) {
            labelUnsavedChanges = null;
            errorNoChildDocuments = null;
            buttonUpdate = null;
        } else {
            labelUnsavedChanges = localizedStrings.getString("label_unsaved_changes");
            errorNoChildDocuments = localizedStrings.getString("error_no_child_documents");
            buttonUpdate = localizedStrings.getString("button_update");
        }
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setText(this.actionButton, buttonUpdate);
            ViewUtils.setText(this.subtitleText, labelUnsavedChanges);
            ViewUtils.setText(this.emptyText, errorNoChildDocuments);
        }
        // Both loaders run on every pass, whatever this binding's own bits say.
        ViewDataBinding.executeBindingsOn(this.firstRowItemLoader);
        ViewDataBinding.executeBindingsOn(this.secondRowItemLoader);
    }

    public void setDocumentViewModel(UserDocumentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
