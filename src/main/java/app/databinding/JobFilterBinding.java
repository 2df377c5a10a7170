/*
 * Concrete binding that fills two text views from VernacularStrings lookups and sends clicks on
 * the action text to the bound RecruiterHomeFragment. Each setter sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, and updates only the views those bits cover. The constructor maps views from the inflated
 * tree, clears their binding tags and calls invalidateAll, so the first pass attaches the click
 * listener and applies any strings already set. The fragment is read only when a click happens,
 * never while binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;

public class JobFilterBinding extends EmptyJobStateBindingBase implements ClickHandler.ClickCallback {
  /**
   * Stays null because this layout has no included sub-layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps the two view ids to binding slots 3 and 4. Slots 0 to 2 are not listed, so they come from
   * the views the layout tags for binding.
   */
  private static final SparseIntArray viewsWithIds;

  // dirty bits: 0x1 jobsItem, 0x2 strings, 0x4 full rebind
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  /**
   * Built once in the constructor with this binding as its callback and the id 1. onClick below
   * does not branch on that id.
   */
  private final View.OnClickListener clickListener;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.text_view_no_of_live_jobs, 3);
    viewsWithIds.put(R.id.image_view_filter_indicator, 4);
  }

  public JobFilterBinding(final DataBindingComponent bindingComponent, final View root) {
    // Produces a 5-slot array: slot 0 is the root layout, slots 1 and 2 are tagged views, and
    // slots 3 and 4 are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private JobFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local field count means no observable fields are tracked. The image comes from slot
    // 4 and the id-mapped text from slot 3, and the two tagged texts follow as slots 1 and 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The binding tags were needed only to locate the views. Clearing them on the root and the two
    // bound texts after mapping leaves the views untagged.
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Created after the super call so it can pass this binding as the callback. executeBindings
    // attaches it on the first full pass.
    this.clickListener = new ClickHandler(this, 1);
    // Replaces the field's initial value of -1 with 4. That forces the first executeBindings to
    // attach the listener and set both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any bits already pending, since 4 alone covers every
        // update.
        dirtyFlags = 4;
    }
    super.requestRebind();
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
    // Ids 7 and 17 select the fragment and the strings. Any other id returns false and leaves
    // state unchanged.
    if (7 == variableId) {
      setItem((RecruiterHomeFragment) variable);
    }
    else if (17 == variableId) {
      setStrings((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(RecruiterHomeFragment jobsItem) {
    this.jobsItem = jobsItem;
    synchronized(this) {
      // Bit 1 alone triggers nothing in executeBindings. The fragment is only read by onClick.
      dirtyFlags |= 1;
    }
    // Notifies listeners of property 7, then schedules the rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setStrings(VernacularStrings strings) {
    this.strings = strings;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen inside the lock, so a setter running concurrently sets bits that
      // survive until the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.strings;
    String stringsButtonFilterJobs = null;
    String stringsLabelYourJobs = null;

    // Mask 6 covers a strings change (2) or a full rebind (4). For example, after only setStrings
    // the snapshot is 2, 2 & 6 = 2, and both texts are refreshed. With null strings, both texts
    // receive null.
    if ((dirtyFlags & 6) != 0) {
      if (strings != null) {
        stringsButtonFilterJobs = strings.getString("button_filter_jobs");
        stringsLabelYourJobs = strings.getString("label_your_jobs");
      }
    }
    // Only a full rebind reattaches the listener. A snapshot of 2 gives 2 & 4 = 0, so the listener
    // is left alone.
    if ((dirtyFlags & 4) != 0) {
      this.actionText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 6) != 0) {
      ViewUtils.setText(this.subtitleText, stringsLabelYourJobs);
      ViewUtils.setText(this.actionText, stringsButtonFilterJobs);
    }
  }

  // Opens the job filter on the bound fragment when the action text is clicked.
  @Override
  public final void onClick(int sourceId, View view) {
    RecruiterHomeFragment jobsItem = this.jobsItem;
    boolean jobsItemJavaLangObjectNull = false;

    // Guards against a click arriving before setItem. With no fragment bound, the click does
    // nothing.
    jobsItemJavaLangObjectNull = (jobsItem) != (null);
    if (jobsItemJavaLangObjectNull) {
      jobsItem.showJobFilter();
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
