/*
 * Binds one document row. setDocument stores the DocumentModel and sets bit 0x1, and invalidateAll
 * sets 0x2. Whenever either bit is set, executeBindings copies the document's title into
 * textSubtitle. The other views located here (icon, status, delete image, uploaded-files list,
 * divider) are only handed to the superclass; this code sets no values on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.models.DocumentModel;
import com.talririo.ui.customviews.ViewUtils;

public class DocumentItemBinding extends AbstractDocumentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views with these ids are placed at indexes 2 to 6 of the bindings array. Indexes 0 and 1
    // hold the remaining bound views, which gives the size of 7 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_icon, 2);
    sViewsWithIds.put(R.id.text_view_status, 3);
    sViewsWithIds.put(R.id.image_view_delete, 4);
    sViewsWithIds.put(R.id.recycler_view_uploaded, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
  }

  public DocumentItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
    ;
  }

  public void setDocument(DocumentModel document) {
    // Stored before the flag is set, so a pass triggered by the flag always sees the new document.
    this.mDocument = document;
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
    DocumentModel document = mDocument;
    // Stays null when the document is null, so textSubtitle then receives null.
    java.lang.String documentTitle = null;

    // Example: a fresh setDocument sets 0x1, and 0x1 & 0x3 is 1, so the title is read. After only
    // invalidateAll, 0x2 & 0x3 is 2, so it is read as well.
    if ((dirtyFlags & 0x3L) != 0) {

      if (document != null) {
        documentTitle = document.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewUtils.setText(this.textSubtitle, documentTitle);
    }
  }
  // dirty flag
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2, which alone meets the 0x3 test, so the next pass reads the title again from
      // whatever document is stored.
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[6]
        );
    // Clears the tags mapBindings used to locate these bound views.
    this.layoutRoot.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    // batch finished
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 11, the id setDocument notifies, is accepted; any other id returns false.
    if (11 == variableId) {
      setDocument((DocumentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }
}
