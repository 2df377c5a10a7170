/*
 * Binds a sort-and-filter bar: a button, a sort label and three more text views filled with
 * localized strings, plus a filter-applied view and a sort container. Setting a VernacularStrings
 * view model through setViewModel, or setVariable with id 17, marks bit 0x1 and requests a rebind;
 * invalidateAll marks 0x2. executeBindings takes and clears the flags, looks up five strings when
 * either bit is set, and writes them with ViewUtils.setText. The root RelativeLayout and the sort
 * label are held here because ButtonBarBinding does not take them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class SortFilterBinding extends ButtonBarBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.view_filter_applied, 6);
    // Slots 6 and 7 are found by id. Slots 1 to 5 are the text-bearing views, found by binding
    // tag, and slot 0 is the root, giving eight slots in all.
    VIEWS_WITH_IDS.put(R.id.view_sort_container, 7);
  }

  // views
  private final RelativeLayout rootLayout;
  /**
   * Slot 4; it shows the sort colon label.
   */
  private final AppCompatTextView sortLabel;
  // runtime
  private long dirtyFlags = -1;

  public SortFilterBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
            INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Or-ing keeps a pending invalidate-all bit, so the next pass still sees it.
      dirtyFlags |= 0x1L;
    }
    // 17 is the binding variable id of the view model
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter call during the pass is kept
      // for the following one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    String labelSortColon = null;
    String labelFilterSort = null;
    String labelBestMatch = null;
    String labelRecommendedJobs = null;
    String labelAllJobs = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model leaves all five strings null, and they are still written to the views.
      if (viewModel != null) {
        labelAllJobs = viewModel.getString("label_all_jobs");
        labelBestMatch = viewModel.getString("label_best_match");
        labelSortColon = viewModel.getString("label_sort_colon");
        labelRecommendedJobs = viewModel.getString("label_recommended_jobs");
        labelFilterSort = viewModel.getString("label_filter_sort");
      }
    }
    // Example: just after construction the flags are 0x2, and 0x2 & 0x3 is 2, so every label is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.button, labelAllJobs);
      ViewUtils.setText(this.sortLabel, labelSortColon);
      ViewUtils.setText(this.titleText, labelFilterSort);
      ViewUtils.setText(this.subtitleText, labelRecommendedJobs);
      ViewUtils.setText(this.captionText, labelBestMatch);
    }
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SortFilterBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // Argument order follows ButtonBarBinding, not slot numbers. The button is slot 3, and the
    // three text views come from slots 2, 1 and 5.
    super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[6]
            , (LinearLayoutCompat) bindings[7]
    );
    button.setTag(null);
    // Slot 0. Its binding tag, like those of the other tagged views, is cleared once mapping is
    // done.
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    sortLabel = (AppCompatTextView) bindings[4];
    sortLabel.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
