/*
 * Binds a quiz page rooted in a ConstraintLayout and gives two text views the localized
 * "button_back" and "button_next" strings. Eleven slots are mapped: nine are handed to the
 * superclass and two are kept here. Setting the view model raises bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock, then fetches both
 * strings and applies them when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

/**
 * Binding for the quiz page; shows the localized back and next button labels.
 */
public class QuestionPageBinding extends FrameListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 10 come from these ids, 0 is the root, 1 is titleView and 2 goes to the
    // superclass.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_close, 3);
    sViewsWithIds.put(R.id.text_view_title, 4);
    sViewsWithIds.put(R.id.text_view_timer, 5);
    sViewsWithIds.put(R.id.recycler_view_question_count, 6);
    sViewsWithIds.put(R.id.frame_layout_container, 7);
    sViewsWithIds.put(R.id.linear_layout_button_container, 8);
    sViewsWithIds.put(R.id.linear_layout_previous_container, 9);
    sViewsWithIds.put(R.id.linear_layout_next_container, 10);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Taken from slot 1, this view receives the "button_back" string in executeBindings.
   */
  private final AppCompatTextView titleView;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2, so
   * hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public QuestionPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Example: on a fresh binding the flags are 0x2, and setViewModel ORs in 0x1 to give 0x3.
    // Since 0x3 & 0x3 is non-zero, both labels are set in one pass and the flags return to 0.
    VernacularStrings viewModel = this.viewModel;
    String buttonNextBinding = null;
    String buttonBackBinding = null;
    // determine values
    if ((dirtyFlags & 0x3L) != 0) {
      // Both lookups share this null check. With no view model both strings stay null, and they
      // are still passed on below.
      if (viewModel != null) {
        buttonNextBinding = viewModel.getString("button_next");
        buttonBackBinding = viewModel.getString("button_back");
      }
    }

    // target work
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.setText(titleView,buttonBackBinding);
        ViewUtils.setText(textView1,buttonNextBinding);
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

  private QuestionPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[9]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    // textView1 belongs to the superclass, and its tag is cleared here once super has assigned it.
    this.textView1.setTag(null);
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
