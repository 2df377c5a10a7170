/*
 * Binds a quiz list screen that includes a header layout and an empty-state layout, plus a
 * progress bar and a RecyclerView. Setting a VernacularStrings view model through setQuizViewModel
 * or setVariable marks the binding dirty and schedules a rebind. executeBindings then passes the
 * model to both included bindings and always flushes their own pending bindings. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to the two included bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;

public class QuizBinding extends ListLoadingBinding2 {

  /**
   * Six slots: root 0, inner container 1, the two included bindings 2 and 3, and the id-mapped
   * views 4 and 5.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
          6);
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The include at slot 2 sits inside slot 0, and the include at slot 3 sits inside slot 1.
    INCLUDES.setIncludes(
            0, new String[]{"content_header_layout"}, new int[]{2},
            new int[]{R.layout.content_header_layout});
    INCLUDES
            .setIncludes(  1, new String[]{"layout_no_jobs"}, new int[]{3},
                    new int[]{R.layout.layout_no_jobs});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.progress_bar_quiz, 4);
    VIEWS_WITH_IDS.put(R.id.recycler_view_quiz, 5);
  }

  // views
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public QuizBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to both included bindings so they use the same lifecycle as this one.
    headerView.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  private QuizBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // 2 is the local field count passed to ViewDataBinding.
    super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (HeaderLayoutBinding) bindings[2]
            , (RecommendedJobsBinding2) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
    );
    this.root.setTag(null);
    // Registers each included binding as a child of this one.
    setContainedBinding(headerView);
    setContainedBinding(emptyView);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setQuizViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 marks a changed view model. invalidateAll uses 0x8, and executeBindings tests both
      // bits with the mask 0xc.
      dirtyFlags |= 0x4L;
    }
    // 17 is the binding variable id of the view model
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter called during the pass marks
      // a fresh change for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xc is 8, so both children get the
    // current view model, even if it is null.
    if ((dirtyFlags & 0xcL) != 0) {
      this.headerView.setViewModel(viewModel);
      this.emptyView.setViewModel(viewModel);
    }
    // These calls run on every pass, whatever the flags, so the children's own pending work is
    // done together with the parent's.
    ViewDataBinding.executeBindingsOn(headerView);
    ViewDataBinding.executeBindingsOn(emptyView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for this one.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    // Invalidating the children too makes the next pass re-run all of their bindings.
    headerView.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (17 == variableId) {
      setQuizViewModel((VernacularStrings) variable);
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
