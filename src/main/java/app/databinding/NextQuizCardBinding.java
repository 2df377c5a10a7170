/*
 * Binds a quiz card rooted in a ConstraintLayout and fills one text view with the localized
 * "label_next_quiz" string. setViewModel stores the strings object, raises bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. It looks the string up only when one of those bits is set and hands it to
 * ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class NextQuizCardBinding extends TitleStatsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Of the five slots, 2 to 4 come from these ids, 0 is the root
    // and 1 is the remaining view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_quiz, 2);
    sViewsWithIds.put(R.id.text_view_name, 3);
    sViewsWithIds.put(R.id.text_view_quiz_detail, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NextQuizCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This uses the same id that setVariable routes to setViewModel, so observers of that property
    // hear of the change.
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
    // Mask 0x3 joins 0x1 from setViewModel and 0x2 from invalidateAll. A pass with flags 0 does no
    // lookup and leaves the text as it was.
    VernacularStrings viewModel = this.viewModel;
    // This stays null when no view model is set, and null is then passed to ViewUtils.setText.
    String labelNextQuizBinding = null;
    // determine values
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        labelNextQuizBinding = viewModel.getString("label_next_quiz");
      }
    }

    // target work
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.setText(textView2,labelNextQuizBinding);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private NextQuizCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the layout tag that mapBindings used to place these views in the array.
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
