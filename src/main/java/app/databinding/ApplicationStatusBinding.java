/*
 * Binds strings looked up from a VernacularStrings object onto four text views of a status layout.
 * The public constructor maps the inflated view tree into a nine-slot array. The private
 * constructor hands five slots to the superclass, keeps three more and calls invalidateAll so that
 * a first pass runs. setViewModel and invalidateAll set bits in dirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and writes the looked-up
 * text through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ApplicationStatusBinding extends TextViewsBinding {
  /**
   * No layouts are included, so mapBindings gets null and there are no child bindings to forward
   * to.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps view ids to slots 5 to 8 of the array that mapBindings returns. The private constructor
   * reads those slots by the same numbers, so the two must change together.
   */
  private static final SparseIntArray VIEW_ID_MAP;

  // Id-only views, by binding index
  static {
    INCLUDES = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.textview_applied, 5);
    VIEW_ID_MAP.put(R.id.textview_shortlisted, 6);
    VIEW_ID_MAP.put(R.id.textview_interviews, 7);
    VIEW_ID_MAP.put(R.id.textview_saved, 8);
  }

  private final LinearLayoutCompat containerLayout;

  private final AppCompatTextView appliedText;

  private final AppCompatTextView shortlistedText;

  private final AppCompatTextView interviewsText;

  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation. Starting at -1 sets every bit
   * until the constructor's invalidateAll replaces the value with 2.
   */
  private long dirtyFlags = -1;

  public ApplicationStatusBinding(DataBindingComponent bindingComponent, View root) {
    // The count 9 is the array length and must stay above the highest slot read, which is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 12 is accepted; any other id returns false and stores nothing. A non-null value of
    // another type makes the cast throw ClassCastException.
    if (12 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing the flags in one locked step means a setViewModel call made during the
    // pass sets a fresh bit and schedules another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String stringLabelApplied = null;
    String stringLabelInterviews = null;
    VernacularStrings viewModel = this.viewModel;
    String stringLabelShortlisted = null;
    String stringLabelRejected = null;
    // Mask 3 covers both bits: the flags are 1 after setViewModel and 2 after invalidateAll, and
    // either gives a non-zero result. With a null view model all four strings stay null and are
    // still written.
    if ((dirtyFlags & 3) != 0) {
      if (viewModel != null) {
        stringLabelApplied = viewModel.getString("label_applied");
        stringLabelInterviews = viewModel.getString("label_interviews");
        stringLabelShortlisted = viewModel.getString("label_shortlisted");
        stringLabelRejected = viewModel.getString("label_rejected");
      }
    }
    if ((dirtyFlags & 3) != 0) {
      ViewUtils.setText(this.appliedText, stringLabelApplied);
      ViewUtils.setText(this.shortlistedText, stringLabelShortlisted);
      ViewUtils.setText(this.interviewsText, stringLabelInterviews);
      ViewUtils.setText(this.actionView, stringLabelRejected);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private ApplicationStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields. The slots go to the superclass by position (5, 7, 8, 6, 4), so
    // a wrong index casts the wrong view without any compile error.
    super(bindingComponent, root, 0
    	, (AppCompatTextView) bindings[5]
    	, (AppCompatTextView) bindings[7]
    	, (AppCompatTextView) bindings[8]
    	, (AppCompatTextView) bindings[6]
    	, (AppCompatTextView) bindings[4]
    	);
    this.containerLayout = (LinearLayoutCompat) bindings[0];
    // Clears the tag that the layout used to locate this view during mapBindings.
    this.containerLayout.setTag(null);
    this.appliedText = (AppCompatTextView) bindings[1];
    this.appliedText.setTag(null);
    this.shortlistedText = (AppCompatTextView) bindings[2];
    this.shortlistedText.setTag(null);
    this.interviewsText = (AppCompatTextView) bindings[3];
    this.interviewsText.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
