/*
 * Binds one document type item. setDocumentType stores the model in the base class's
 * mDocumentType, sets bit 0 and requests a rebind. executeBindings copies the model's title into
 * the title view whenever bit 0 or the full-rebind bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.DocumentTypeModel;

public class DocumentTypeItemBinding2 extends PendingDocumentsBinding3 {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds;
static {
  // Only the image view is found by id, at slot 2. The container at slot 0 and the title at slot 1
  // come from their binding tags, which the constructor clears.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.image_view, 2);
}
// bit 0: documentType changed, bit 1: full rebind requested
private long mDirtyFlags = -1L;
public DocumentTypeItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
  // Uses three slots and no included layouts. The localFieldCount of 0 below means no observable
  // fields are tracked.
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private DocumentTypeItemBinding2(final DataBindingComponent bindingComponent, final View root,
    final Object[] bindings) {
  super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
  this.container.setTag(null);
  this.title.setTag(null);
  setRootTag(root);
  invalidateAll();
}
@Override
public void invalidateAll() {
  synchronized(this) {
      // The value 2 is bit 1, the full-rebind bit, and it replaces any pending single-field
      // change.
      mDirtyFlags = 2L;
  }
  requestRebind();
}
@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  return false;
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
  boolean variableSet = true;
    // Accepts only id 11, which matches the id passed to notifyPropertyChanged in setDocumentType.
    if (11 == variableId) {
        setDocumentType((DocumentTypeModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}
public void setDocumentType(@Nullable DocumentTypeModel DocumentType) {
  this.mDocumentType = DocumentType;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(11);
  super.requestRebind();
}
@Override
protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
  }
  // localize variables for thread safety
  // documentType.title
  java.lang.String documentTypeTitle = null;
  // documentType
  DocumentTypeModel documentType = null;

  documentType = this.mDocumentType;

  // For example, flags 0x1 after setDocumentType give 0x1 & 0x3 = 1, so getTitle is read. With a
  // null model, the title view is given null.
  if ((dirtyFlags & 0x3L) != 0) {



      if ((dirtyFlags & 0x3L) != 0) {
        if (documentType != null) {
          // read documentType.title
          documentTypeTitle = documentType.getTitle();
        }
      }
  }
  if ((dirtyFlags & 0x3L) != 0) {
    com.talririo.ui.customviews.ViewUtils.setText(this.title, documentTypeTitle);
  }
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
