/*
 * Concrete data binding for a ratings layout inside a ScrollView, holding five rating bars and
 * five labels. setViewModel stores a VernacularStrings source and sets bit 1, while invalidateAll,
 * run by the constructor, replaces the flags with bit 2. executeBindings copies and clears the
 * flags and, when either bit is set, writes five translated captions into the labels. The rating
 * bars are only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class RatingsBinding
  extends RatingsLayoutBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap;
  private final ScrollView rootScroll;
  private long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray idMap = new SparseIntArray();
    viewIdMap = idMap;
    // The rating bars take slots 6 to 10 of the eleven-slot array; slots 0 to 5 are the root and
    // the five labels whose tags the constructor clears.
    idMap.put(R.id.ratingbar_pay_benefits, 6);
    viewIdMap.put(R.id.ratingbar_job_security, 7);
    viewIdMap.put(R.id.ratingbar_culture, 8);
    viewIdMap.put(R.id.ratingbar_worklife, 9);
    viewIdMap.put(R.id.ratingbar_interview, 10);
  }
  
  public RatingsBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  
  private RatingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The bars are passed in slot order 8, 10, 7, 6, 9, so the superclass's parameter order, not
    // the slot numbers, decides which field each bar ends up in.
    super(bindingComponent, root, 0, (RatingBar)bindings[8], (RatingBar)bindings[10], (RatingBar)bindings[7], (RatingBar)bindings[6], (RatingBar)bindings[9], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4]);
    rootScroll = ((ScrollView)bindings[0]);
    rootScroll.setTag(null);
    labelQuality.setTag(null);
    labelValue.setTag(null);
    labelComfort.setTag(null);
    labelService.setTag(null);
    labelOverall.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Only variable id 17 is accepted; any other id returns false.
    boolean handled = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings)value);
    } else {
      handled = false;
    }
    return handled;
  }
  
  public void setViewModel(VernacularStrings strings)
  {
    mViewModel = strings;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    VernacularStrings strings = mViewModel;
    String cultureText;
    String jobSecurityText;
    String workLifeText;
    String interviewText;
    String payBenefitsText;
    // Both bits fall under mask 0x3, so a viewModel change and a full invalidation do the same
    // work. With null strings, all five labels are set to null.
    if (((dirty & 0x3) != 0L) && (strings != null))
    {
      jobSecurityText = strings.getString("label_job_security");
      workLifeText = strings.getString("label_work_life_balance");
      interviewText = strings.getString("label_job_interview");
      payBenefitsText = strings.getString("label_pay_and_benefits");
      cultureText = strings.getString("label_culture_management");
    }
    else
    {
      workLifeText = null;
      interviewText = null;
      payBenefitsText = null;
      jobSecurityText = null;
      cultureText = null;
    }
    if ((dirty & 0x3) != 0L)
    {
      // The labels get keys that differ from their field names. labelQuality shows the culture
      // text, labelValue the interview text, labelComfort job security, labelService pay and
      // benefits, and labelOverall work-life balance.
      ViewUtils.setText(labelQuality, cultureText);
      ViewUtils.setText(labelValue, interviewText);
      ViewUtils.setText(labelComfort, jobSecurityText);
      ViewUtils.setText(labelService, payBenefitsText);
      ViewUtils.setText(labelOverall, workLifeText);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This overwrites any pending bit 1 with bit 2, which triggers the same text update.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

    /**
     * There are no observed local fields, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
