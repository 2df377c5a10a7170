/*
 * Fills a document-upload screen's six text views with localized strings taken from a
 * VernacularStrings object. setViewModel stores the object, marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock; if a view-model or
 * refresh bit is set, it looks up each string key and writes it to its view. The private
 * constructor calls invalidateAll so the first pass always runs, and hasPendingBindings reports
 * whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class DocumentUploadBinding2 extends MainScreenBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x01 marks a new view model and 0x02 a full refresh. The constructor's call to
     * invalidateAll replaces this starting -1 with 0x02.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        // mapBindings returns a 15-slot array. Slot 0 is the root, slots 1–6 are the views whose
        // tags the constructor clears, and views found by these ids land in slots 7–14.
        VIEW_IDS.put(R.id.app_bar_layout, 7);
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.image_button_back, 9);
        VIEW_IDS.put(R.id.nested_scroll_view, 10);
        VIEW_IDS.put(R.id.constraint_layout_upload_container, 11);
        VIEW_IDS.put(R.id.recycler_view_upload, 12);
        VIEW_IDS.put(R.id.recycler_view_document, 13);
        VIEW_IDS.put(R.id.content_loading_progress_bar, 14);
    }

    public DocumentUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
    }

    public void setViewModel(VernacularStrings vernacularStrings) {
        this.mViewModel = vernacularStrings;
        synchronized (this) {
            // OR rather than assignment keeps a pending 0x02 full refresh alive if it has not run
            // yet.
            this.dirtyFlags |= 0x01;
        }
        // 17 is the same id that setVariable routes to this method.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VernacularStrings vernacularStrings = this.mViewModel;
        String uploadDocumentLabel = null;
        String noDocumentMessage = null;
        String documentTypeHint = null;
        String manageDocumentTitle = null;
        String subtitle = null;
        String addButtonLabel = null;
        // Either bit triggers the lookups. Example: after setViewModel(null) the flags are 0x01,
        // and 0x01 & 0x03 is nonzero. The lookups are skipped because the object is null, but the
        // next block still runs and hands null to all six views.
        if ((dirtyFlags & 0x03) != 0 && vernacularStrings != null) {
            uploadDocumentLabel = vernacularStrings.getString("label_upload_document");
            noDocumentMessage = vernacularStrings.getString("message_no_document");
            subtitle = vernacularStrings.getString("label_upload_document_desc");
            addButtonLabel = vernacularStrings.getString("button_add");
            documentTypeHint = vernacularStrings.getString("hint_document_type");
            manageDocumentTitle = vernacularStrings.getString("title_manage_document");
        }
        if ((dirtyFlags & 0x03) != 0) {
            ViewUtils.setText(this.button, addButtonLabel);
            ViewUtils.setText(this.statusView, uploadDocumentLabel);
            ViewUtils.setText(this.subtitleView, subtitle);
            ViewUtils.setText(this.amountView, documentTypeHint);
            ViewUtils.setText(this.dateView, noDocumentMessage);
            ViewUtils.setText(this.titleView, manageDocumentTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since 0x02 alone makes executeBindings redo every view.
            this.dirtyFlags = 0x02;
        }
        requestRebind();
    }

    private DocumentUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the observed local field count, which matches onFieldChange always returning
        // false. Views go to the superclass in its parameter order, not slot order.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[7], (AppCompatButton) bindings[5], (ConstraintLayout) bindings[11], (ContentLoadingProgressBar) bindings[14], (AppCompatImageButton) bindings[9], (NestedScrollView) bindings[10], (RecyclerView) bindings[13], (RecyclerView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (Toolbar) bindings[8]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
