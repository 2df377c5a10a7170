/*
 * Binds a document upload layout to a DocumentTypeModel and to a VernacularStrings source of
 * localized text. The constructor collects 36 views through mapBindings, passes them to
 * DocumentTypeBinding3, clears the binding tags on the root and on the seven views it writes, then
 * marks everything dirty. setDocumentType and setViewModel store the value, set their own dirty
 * bit, notify listeners and request a rebind. executeBindings takes a snapshot of the flags,
 * clears them, and redoes only the parts the set bits cover: the title for the document type, and
 * four looked-up strings for the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.DocumentTypeModel;

import app.localization.VernacularStrings;

public class DocumentUploadBinding3 extends DocumentTypeBinding3 {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Only slots 8 to 35 come from IDs. Slots 0 to 7 are absent, so mapBindings fills them from
   * views that carry binding tags in the layout.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.view_doc_status, 8);
    viewIdMap.put(R.id.image_view_status_icon, 9);
    viewIdMap.put(R.id.textview_doc_status, 10);
    viewIdMap.put(R.id.frame_layout, 11);
    viewIdMap.put(R.id.container_text_editable, 12);
    viewIdMap.put(R.id.text_input_layout, 13);
    viewIdMap.put(R.id.edit_text_value, 14);
    viewIdMap.put(R.id.container_text_non_editable, 15);
    viewIdMap.put(R.id.text_view_text_label, 16);
    viewIdMap.put(R.id.text_view_text_value, 17);
    viewIdMap.put(R.id.image_type_container, 18);
    viewIdMap.put(R.id.constraint_layout_container, 19);
    viewIdMap.put(R.id.image_view_upload, 20);
    viewIdMap.put(R.id.container_pdf_doc_view, 21);
    viewIdMap.put(R.id.image_view_icon, 22);
    viewIdMap.put(R.id.view_pdf_view_label_container, 23);
    viewIdMap.put(R.id.text_view_title, 24);
    viewIdMap.put(R.id.text_view_sub_title, 25);
    viewIdMap.put(R.id.container_switch_view, 26);
    viewIdMap.put(R.id.text_view_switch_label, 27);
    viewIdMap.put(R.id.text_view_switch_description, 28);
    viewIdMap.put(R.id.switch_button, 29);
    viewIdMap.put(R.id.text_view_switch_tag, 30);
    viewIdMap.put(R.id.view_switch_seperator, 31);
    viewIdMap.put(R.id.container_grid_view, 32);
    viewIdMap.put(R.id.text_view_chips_label, 33);
    viewIdMap.put(R.id.chip_group, 34);
    viewIdMap.put(R.id.image_view_remove, 35);
  }
  // views
  private final LinearLayoutCompat rootLayout;

  public DocumentUploadBinding3(DataBindingComponent bindingComponent, View root) {
    // The size 36 is the highest slot, 35, plus one. Adding a view means raising this number and
    // extending the constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIdMap));
  }
  private DocumentUploadBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DocumentTypeBinding3's parameter order, not slot order. The leading 0 is
    // the local field count, since no observable fields are registered.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (com.google.android.material.chip.ChipGroup) bindings[34]
        , (android.widget.FrameLayout) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.SwitchCompat) bindings[29]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (android.view.View) bindings[31]
        );
    // Clears the layout binding tag on each view that executeBindings writes to, once mapBindings
    // has found it.
    this.cancelButton.setTag(null);
    this.saveButton.setTag(null);
    // The root layout sits in slot 0. Like the other tagged views it is kept only after its tag is
    // cleared.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    this.noteText.setTag(null);
    this.firstActionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (0x4) lies inside both masks executeBindings tests, 0x5 and 0x6, so one invalidate
      // refreshes the title and all the strings.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 11 selects the document type and ID 17 the view model. Any other ID returns false so the
    // caller knows the variable was not taken.
    if (11 == variableId) {
      setDocumentType((com.talririo.data.models.DocumentTypeModel) variable);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDocumentType(DocumentTypeModel documentType) {
    this.mDocumentType = documentType;
    synchronized(this) {
      // OR keeps any other pending bit, so setting the model right after the document type leaves
      // both bits marked (0x3).
      dirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that variable 11 changed.
    notifyPropertyChanged(11);
    // Schedules executeBindings. The flags decide what that pass refreshes.
    super.requestRebind();
  }
  public void setViewModel(VernacularStrings viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 1 marks the strings source as changed.
      dirtyFlags |= 0x2L;
    }
    // Tells property-change listeners on this binding that variable 17 changed.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  // no observable fields are registered
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the flags and zeroes them inside one lock. A setter running during this pass then sets
    // a bit that survives into the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String documentTypeTitle = null;
    com.talririo.data.models.DocumentTypeModel documentType = this.mDocumentType;
    java.lang.String viewModelLabelUploadDoc = null;
    java.lang.String viewModelButtonDownload = null;
    java.lang.String buttonUploadAgain = null;
    java.lang.String errorNoDocumentUploaded = null;
    VernacularStrings viewModel = this.mViewModel;

    // 0x5 covers bit 0 (document type) and bit 2 (invalidate). For example, after setDocumentType
    // alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the title is read, while 0x1 & 0x6 is
    // zero, so the strings are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null document type leaves the title null, and that null is still handed to setText
        // below.
        if (documentType != null) {
          // read documentType.title
          documentTypeTitle = documentType.getTitle();
        }
    }
    // 0x6 covers bit 1 (view model) and bit 2 (invalidate).
    if ((dirtyFlags & 0x6L) != 0) {

        // With no view model, all four strings stay null and are written as null.
        if (viewModel != null) {
          // read viewModel.getString("button_download")
          viewModelButtonDownload = viewModel.getString("button_download");
          // read viewModel.getString("label_upload_document")
          viewModelLabelUploadDoc = viewModel.getString("label_upload_document");
          // read viewModel.getString("button_upload_again")
          buttonUploadAgain = viewModel.getString("button_upload_again");
          // read viewModel.getString("error_no_document_uploaded")
          errorNoDocumentUploaded = viewModel.getString("error_no_document_uploaded");
        }
    }
    // Each string goes to two views: button_download to both buttons, and button_upload_again to
    // noteText and firstActionText.
    if ((dirtyFlags & 0x6L) != 0) {
      com.talririo.ui.customviews.ViewUtils.setText(this.cancelButton, viewModelButtonDownload);
      com.talririo.ui.customviews.ViewUtils.setText(this.saveButton, viewModelButtonDownload);
      com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, errorNoDocumentUploaded);
      com.talririo.ui.customviews.ViewUtils.setText(this.footerText, viewModelLabelUploadDoc);
      com.talririo.ui.customviews.ViewUtils.setText(this.noteText, buttonUploadAgain);
      com.talririo.ui.customviews.ViewUtils.setText(this.firstActionText, buttonUploadAgain);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs under the same 0x5 test as the title read, so detailText changes only when the
      // document type is set or the whole layout is invalidated.
      com.talririo.ui.customviews.ViewUtils.setText(this.detailText, documentTypeTitle);
    }
  }
  // dirty flag: bit 0 documentType, bit 1 viewModel, bit 2 invalidate all
  private  long dirtyFlags = 0xffffffffffffffffL;
}
