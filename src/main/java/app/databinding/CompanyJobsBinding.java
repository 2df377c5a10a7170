/*
 * Binds a company-details section with a jobs title, a "see all" text and an included loader
 * layout inside a shimmer container. setStrings and setActivity store their value, set a dirty bit
 * and request a rebind. executeBindings later consumes those bits, fills both texts from the
 * VernacularStrings lookup and runs the included binding. Clicking the title text calls
 * openAllJobs on the current activity. Every read and write of the dirty flags happens under the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.activities.company.CompanyDetailsActivity;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class CompanyJobsBinding extends CompanyDetailsBinding5 implements ClickHandler.ClickCallback {
  /**
   * Sized for 8 binding slots. Slot 3 is the shimmer container, which hosts the job_loader layout,
   * and that layout's binding goes into slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts includes;
  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(3, 
        new String[] {"job_loader"},
        new int[] {4},
        new int[] {R.layout.job_loader});
  }

  /**
   * Views with no binding expression are found by id and placed in slots 5 to 7.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.layout_company_jobs, 5);
    viewIdMap.put(R.id.recyclerview_see_all_jobs, 6);
    viewIdMap.put(R.id.view_company_jobs_separator, 7);
  }

  // views
  private final RelativeLayout rootLayout;

  private final ButtonContainerBinding jobLoaderBinding;

  // listeners
  private final View.OnClickListener clickListener;

  // status: bit 0 = strings changed, bit 1 = activity changed, bit 2 = full rebind requested
  private long dirtyFlags = -1L;

  public CompanyJobsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the 8-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included loader observes the same lifecycle as this binding.
    jobLoaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than 12 or 10, telling the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (12 == variableId) {
      setStrings((VernacularStrings) variable);
    }
    else if (10 == variableId) {
      setActivity((CompanyDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(CompanyDetailsActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Sets bit 0x2. onClick reads the activity field at the moment of the click, and no branch
      // in executeBindings tests this bit.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setStrings(VernacularStrings strings) {
    this.strings = strings;
    synchronized(this) {
      // Sets bit 0x1, which the 0x5 mask in executeBindings picks up.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock. A setter that runs during binding therefore
    // sets fresh bits for the next pass, and those bits are not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.strings;
    java.lang.String stringsGetStringLabelJobs = null;
    java.lang.String stringsGetStringLabelSeeAllJobs = null;

    // Mask 0x5 covers a strings change (0x1) and a full rebind (0x4). For example, after
    // setStrings alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so both texts refresh. If strings
    // is null, both views receive null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (strings != null) {
        stringsGetStringLabelJobs = strings.getString("label_jobs");
        stringsGetStringLabelSeeAllJobs = strings.getString("label_see_all_jobs");
      }
    }
    // The listener is attached only on a full rebind. After setStrings alone, 0x1 & 0x4 = 0, so
    // the listener is not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewUtils.setText(this.titleText, stringsGetStringLabelSeeAllJobs);
      ViewUtils.setText(this.subtitleText, stringsGetStringLabelJobs);
    }
    // Runs the included loader's pending bindings after this layout's own.
    executeBindingsOn(jobLoaderBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding's flags are nonzero or the included binding still has work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (jobLoaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x4 alone passes every mask in executeBindings, so earlier bits
      // are not needed.
      dirtyFlags = 0x4L;
    }
    jobLoaderBinding.invalidateAll();
    requestRebind();
  }

  private CompanyJobsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[7]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.jobLoaderBinding = (ButtonContainerBinding) bindings[4];
    // Registers the included binding as a child of this one.
    setContainedBinding(jobLoaderBinding);
    // Clearing these tags removes the binding markers that mapBindings used to find the views.
    this.shimmerContainer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Built with this binding as its callback and with the id 1.
    clickListener = new ClickHandler(this, 1);
    // The first pass then sets both texts and attaches the click listener.
    invalidateAll();
  }

  // opens the full job list when the "see all jobs" text is clicked
  @Override
  public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
    // Read once into a local. If no activity has been set, the click does nothing; both callback
    // arguments are ignored.
    CompanyDetailsActivity activity = this.activity;
    boolean activityJavaLangObjectNull;
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.openAllJobs();
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }
}
