/*
 * Binds three text views of the skills section to localized labels. setState stores the strings,
 * sets bit 0x1 and schedules a rebind; executeBindings reads three keys and sets them through
 * ViewUtils.setText. The chip group and add button are only located by id and get no bindings
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class SkillsSectionBinding
    extends SkillsRequiredBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = null;
    sViewIds = new SparseIntArray();
    // The chip group and add button fill slots 4 and 5; slots 1 to 3 are the three tagged text
    // views and slot 0 the root.
    sViewIds.put(R.id.chipgroup_skills, 4);
    sViewIds.put(R.id.imgbutton_add_skills, 5);
  }

  private final RelativeLayout rootLayout;

  // 0x1: strings changed, 0x2: rebind everything
  private long dirtyFlags = -1;

  public SkillsSectionBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
  }

  private SkillsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x1 under the lock, notifies observers of id 17 and schedules the pass.
   */
  @Override
  public void setState(VernacularStrings state) {
    this.state = state;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen in one locked step, so a setState made during the pass raises a
      // new bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings state = this.state;
    java.lang.String stateLabelHideSkills = null;
    java.lang.String stateLabelSeeAllSkills = null;
    java.lang.String stateLabelSkills = null;

    // 0x3 matches a strings change or a full rebind; for example flags 0x2 after construction plus
    // a setState give 0x3. With a null state all three values stay null and the views get null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (state != null) {
        stateLabelHideSkills = state.getString("label_hide_skills");
        stateLabelSkills = state.getString("label_skills");
        stateLabelSeeAllSkills = state.getString("label_see_all_skills");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.titleView, stateLabelHideSkills);
      ViewUtils.setText(this.subtitleView, stateLabelSeeAllSkills);
      ViewUtils.setText(this.actionView, stateLabelSkills);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, since the field begins at -1.
      return (dirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; other ids return false and store nothing.
    if (17 == variableId) {
      setState((VernacularStrings) variable);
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
