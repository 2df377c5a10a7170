/*
 * Binds the company edit form. Hints and section labels come from a VernacularStrings, taps on six
 * views are routed to an EditCompanyActivity, and two included layouts are kept as nested
 * bindings. Construction maps 35 slots, clears tags, registers the included bindings, builds six
 * ClickHandler listeners and invalidates everything. setActivity and setViewModel each raise their
 * own dirty bit. executeBindings masks these bits to decide whether to attach listeners, rewrite
 * hints or hand the activity and view model to vAddTips, then runs the pending work of both
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.activities.company.EditCompanyActivity;

import callback.ClickHandler;
import app.localization.VernacularStrings;

/**
 * Implements ClickCallback so that it can be given as the callback to each ClickHandler built in
 * the constructor.
 */
public class EditCompanyBinding3 extends EditCompanyBinding2 implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 35 binding slots, the same count that is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // The layout included inside slot 0 becomes the HeaderLayoutBinding held in slot 22.
    sIncludes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {22}, new int[] {R.layout.content_header_layout});
    // The layout included inside slot 1 becomes the EditCompanyPhotosBinding held in slot
    // 23.
    sIncludes.setIncludes(1, new String[] {"content_company_pic_layout"}, new int[] {23}, new int[] {R.layout.content_company_pic_layout});
    // Slots 24 to 34 are found by id and slots 2 to 21 by layout tag. Slots 0 and 1 are the views
    // holding the includes, and slots 22 and 23 are the included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_company_pic, 24);
    sViewsWithIds.put(R.id.imageview_company_pic, 25);
    sViewsWithIds.put(R.id.view_holder, 26);
    sViewsWithIds.put(R.id.edittext_company, 27);
    sViewsWithIds.put(R.id.edittext_overview, 28);
    sViewsWithIds.put(R.id.edittext_website, 29);
    sViewsWithIds.put(R.id.chipgroup_perks_edit_company, 30);
    sViewsWithIds.put(R.id.edittext_facebook, 31);
    sViewsWithIds.put(R.id.edittext_linkedin, 32);
    sViewsWithIds.put(R.id.edittext_instagram, 33);
    sViewsWithIds.put(R.id.edittext_twitter, 34);
  }
  /**
   * Slot 0 view, which holds the content_header_layout include. It is not among the superclass
   * arguments, so this class keeps it.
   */
  @NonNull
  private final android.widget.RelativeLayout headerLayout;
  /**
   * Slot 1 view, which holds the content_company_pic_layout include; it is likewise kept here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener backButtonClickListener;
  /**
   * Each listener is final and created once in the constructor. The source id it gets there
   * decides which onClick case it reaches.
   */
  private final android.view.View.OnClickListener addImageClickListener;
  private final android.view.View.OnClickListener companyPicClickListener;
  private final android.view.View.OnClickListener removeImageClickListener;
  private final android.view.View.OnClickListener locationClickListener;
  private final android.view.View.OnClickListener perksClickListener;

  public EditCompanyBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings turns the two include slots into nested bindings at slots 22 and 23, as
    // sIncludes describes, and hands the 35-cell array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private EditCompanyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count passed to ViewDataBinding. onFieldChange returns false for
    // every field, so none of them triggers a rebind.
    super(bindingComponent, root, 2
      , (androidx.cardview.widget.CardView) bindings[24]
      , (com.google.android.material.chip.ChipGroup) bindings[30]
      , (com.google.android.material.textfield.TextInputEditText) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[31]
      , (com.google.android.material.textfield.TextInputEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[33]
      , (com.google.android.material.textfield.TextInputEditText) bindings[32]
      , (com.google.android.material.textfield.TextInputEditText) bindings[11]
      , (com.google.android.material.textfield.TextInputEditText) bindings[28]
      , (com.google.android.material.textfield.TextInputEditText) bindings[34]
      , (com.google.android.material.textfield.TextInputEditText) bindings[29]
      , (android.widget.ImageButton) bindings[16]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[18]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[20]
      , (com.google.android.material.textfield.TextInputLayout) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[21]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (EditCompanyPhotosBinding) bindings[23]
      , (HeaderLayoutBinding) bindings[22]
      , (android.view.View) bindings[26]
      );
    // The tag-located views have their tag cleared once mapBindings has read it.
    this.coverImage.setTag(null);
    this.clearButton.setTag(null);
    this.tilCompanyName.setTag(null);
    this.tilFacebook.setTag(null);
    this.tilWebsite.setTag(null);
    this.descriptionLayout.setTag(null);
    this.headerLayout = (android.widget.RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.etFoundedYear.setTag(null);
    this.etCompanySize.setTag(null);
    this.etLocation.setTag(null);
    this.nameLayout.setTag(null);
    this.tilIndustry.setTag(null);
    this.tilInsta.setTag(null);
    this.tilLinkedIn.setTag(null);
    this.addressLayout.setTag(null);
    this.cityLayout.setTag(null);
    this.tilTwitter.setTag(null);
    this.etIndustry.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.sectionLabel.setTag(null);
    // Registers both included bindings as children of this one, which ties their rebinds to this
    // binding.
    setContainedBinding(this.vAddTips);
    setContainedBinding(super.tb);
    setRootTag(root);
    // listeners
    companyPicClickListener = new ClickHandler(this, 3);
    perksClickListener = new ClickHandler(this, 6);
    removeImageClickListener = new ClickHandler(this, 4);
    backButtonClickListener = new ClickHandler(this, 1);
    locationClickListener = new ClickHandler(this, 5);
    addImageClickListener = new ClickHandler(this, 2);
    // Sets bit 0x10 here and invalidates both children, so the first pass attaches the listeners
    // and writes the hints, which stay null until a view model arrives.
    invalidateAll();
  }

  /**
   * Forwards the owner to both included bindings so they use the same owner as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    super.tb.setLifecycleOwner(lifecycleOwner);
    this.vAddTips.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Id 10 goes to setActivity and id 17 to setViewModel, each returning true; any other id returns
   * false. A non-null value of the wrong type throws ClassCastException on the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setActivity((EditCompanyActivity) variable);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity and schedules a pass. Null is accepted; taps are then ignored, and
   * vAddTips receives null.
   */
  @Override
  public void setActivity(@Nullable EditCompanyActivity Activity) {
    this.activity = Activity;
    // 0x4 triggers only the activity hand-off to vAddTips. It does not change the hints.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * A null argument is allowed. The next pass then sets every hint and label to null and passes
   * null to vAddTips.
   */
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    // Raised under the lock that executeBindings uses, so a change made during a pass is kept for
    // the next one.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Each case reads activity once, so a concurrent setActivity cannot turn it null between the
   * check and the call.
   */
  @Override
  public final void onClick(int sourceId, android.view.View view) {
    // Ids outside 1 to 6 match no case and do nothing.
    switch(sourceId) {
      // Source id 1: backButtonClickListener, which executeBindings sets on clearButton.
      case 1: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        // When no activity has been set, the tap is dropped without any effect.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.pickPerks();
        }
        break;
      }
      // Source id 2: addImageClickListener, set on coverImage.
      case 2: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.openPhotoOptions();
        }
        break;
      }
      // Source id 3: companyPicClickListener, set on etLocation.
      case 3: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.openLocationPicker();
        }
        break;
      }
      // Source id 4: removeImageClickListener, set on etIndustry.
      case 4: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.openCategoryPicker();
        }
        break;
      }
      // Source id 5: locationClickListener, set on etCompanySize.
      case 5: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.showCompanySizePicker();
        }
        break;
      }
      // Source id 6: perksClickListener, set on etFoundedYear.
      case 6: {
        boolean activityJavaLangObjectNull = false;
        EditCompanyActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.showFoundedYearPicker();
        }
        break;
      }
    }
  }
  /**
   * Takes and clears the flags under the lock, then applies three masks. 0x18 (view model or full
   * invalidation) gates hints, labels and vAddTips.setViewModel. 0x10 (full invalidation only)
   * gates the listeners. 0x14 (activity or full invalidation) gates vAddTips.setActivity.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once, so a whole pass works from one activity and one view model.
    EditCompanyActivity activity = this.activity;
    VernacularStrings viewModel = this.viewModel;
    java.lang.String viewModelStringLabelPerksBenefits = null;
    java.lang.String viewModelStringLabelCompany = null;
    java.lang.String viewModelStringLabelFacebook = null;
    java.lang.String viewModelStringLabelAddUpto5Images = null;
    java.lang.String viewModelStringLabelSocialProfiles = null;
    java.lang.String viewModelStringLabelFounded = null;
    java.lang.String viewModelStringLabelInstagram = null;
    java.lang.String viewModelStringLabelLinkedin = null;
    java.lang.String viewModelStringLabelTwitter = null;
    java.lang.String viewModelStringLabelCompanySize = null;
    java.lang.String viewModelStringLabelWebsite = null;
    java.lang.String viewModelStringLabelLocation = null;
    java.lang.String viewModelStringLabelIndustry = null;

    // Example: after setViewModel the flags are 0x8. Since 0x8 & 0x18 = 0x8, the strings are
    // fetched, while 0x8 & 0x10 = 0 leaves the listeners alone.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          viewModelStringLabelPerksBenefits = viewModel.getString("label_perks_benefits");
          viewModelStringLabelCompany = viewModel.getString("label_company");
          viewModelStringLabelFacebook = viewModel.getString("label_facebook");
          viewModelStringLabelAddUpto5Images = viewModel.getString("label_add_upto_5_images");
          viewModelStringLabelSocialProfiles = viewModel.getString("label_social_profiles");
          viewModelStringLabelFounded = viewModel.getString("label_founded");
          viewModelStringLabelInstagram = viewModel.getString("label_instagram");
          viewModelStringLabelLinkedin = viewModel.getString("label_linkedin");
          viewModelStringLabelTwitter = viewModel.getString("label_twitter");
          viewModelStringLabelCompanySize = viewModel.getString("label_company_size");
          viewModelStringLabelWebsite = viewModel.getString("label_website");
          viewModelStringLabelLocation = viewModel.getString("label_location");
          viewModelStringLabelIndustry = viewModel.getString("label_industry");
      }
    }

    // The listeners are final, so attaching them once is enough; only invalidateAll raises 0x10.
    if ((dirtyFlags & 0x10L) != 0) {

      this.etLocation.setOnClickListener(companyPicClickListener);
      this.etIndustry.setOnClickListener(removeImageClickListener);
      this.coverImage.setOnClickListener(addImageClickListener);
      this.etCompanySize.setOnClickListener(locationClickListener);
      this.etFoundedYear.setOnClickListener(perksClickListener);
      this.clearButton.setOnClickListener(backButtonClickListener);
    }
    // addressLayout and cityLayout both receive label_location. The three text views go through
    // ViewUtils.setText, and the other views through setHint.
    if ((dirtyFlags & 0x18L) != 0) {

      this.tilCompanyName.setHint(viewModelStringLabelCompany);
      this.etCompanySize.setHint(viewModelStringLabelCompanySize);
      this.tilFacebook.setHint(viewModelStringLabelFacebook);
      this.nameLayout.setHint(viewModelStringLabelFounded);
      this.tilIndustry.setHint(viewModelStringLabelIndustry);
      this.tilInsta.setHint(viewModelStringLabelInstagram);
      this.tilLinkedIn.setHint(viewModelStringLabelLinkedin);
      this.addressLayout.setHint(viewModelStringLabelLocation);
      this.cityLayout.setHint(viewModelStringLabelLocation);
      this.tilTwitter.setHint(viewModelStringLabelTwitter);
      this.tilWebsite.setHint(viewModelStringLabelWebsite);
      com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelStringLabelAddUpto5Images);
      com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, viewModelStringLabelPerksBenefits);
      com.talririo.ui.customviews.ViewUtils.setText(this.sectionLabel, viewModelStringLabelSocialProfiles);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The included binding receives the same view model in the same pass as this binding's own
      // hints.
      this.vAddTips.setViewModel(viewModel);
    }
    // Mask 0x14 also matches full invalidation (0x10), so the first pass hands vAddTips the
    // activity even while it is still null.
    if ((dirtyFlags & 0x14L) != 0) {

        this.vAddTips.setActivity(activity);
    }
    // The included bindings run after their variables were set above, so they bind this pass's
    // values instead of waiting for a later pass.
    ViewDataBinding.executeBindingsOn(super.tb);
    ViewDataBinding.executeBindingsOn(vAddTips);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports true while either included binding has pending work, so the parent and its
    // includes count as one unit.
    if (super.tb.hasPendingBindings()) {
        return true;
    }
    if (vAddTips.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Replaces the flags with 0x10, which lies inside all three pass masks, so one pass refreshes
   * listeners, hints and both hand-offs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    super.tb.invalidateAll();
    vAddTips.invalidateAll();
    // Both children are invalidated first, so the single rebind requested here covers them too.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): activity
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields are never treated as changed, so no observed field causes a rebind.
        return false;
    }
}
