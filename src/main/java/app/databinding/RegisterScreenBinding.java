/*
 * Binds a recruiter onboarding form. Its texts and input hints come from a VernacularStrings view
 * model, and eleven clickable views forward taps to a RecruiterOnboardingFragment. setActions sets
 * bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears the
 * bits, attaches the listeners only on 0x4 and rewrites every text and hint on 0x2 or 0x4. Each
 * listener is a ClickHandler holding a source id, and onClick maps that id to a fragment method,
 * reading mActions when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;
import app.onboarding.RecruiterOnboardingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ClickCallback so the ClickHandler objects built in the constructor can hand each
 * click back with its source id.
 */
public class RegisterScreenBinding extends AbstractFormBinding2 implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Kept in this class at binding index 19; it shows the label_by_registering text.
   */
  private final AppCompatTextView termsText;

  /**
   * Each listener below is created once in the constructor and attached in executeBindings. Its
   * source id decides which fragment method a tap on its view reaches.
   */
  private final View.OnClickListener mEditNameCallback;

  private final View.OnClickListener mImageProfileCallback;

  private final View.OnClickListener mButtonSubmitCallback;

  private final View.OnClickListener mTextLabelOneCallback;

  private final View.OnClickListener mEditDescriptionCallback;

  private final View.OnClickListener mTextLabelThreeCallback;

  private final View.OnClickListener mImageIconCallback;

  private final View.OnClickListener mEditStartTimeCallback;

  private final View.OnClickListener mEditNoteCallback;

  private final View.OnClickListener mEditEndTimeCallback;

  private final View.OnClickListener mImageLogoCallback;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x4, so the
   * first pass both attaches listeners and fills texts.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views are found by id at indexes 21 to 24 of the 25-entry bindings array; none of
    // them receives a value or a listener here.
    sViewsWithIds.put(R.id.scroll_view_recruiter, 21);
    sViewsWithIds.put(R.id.constraint_layout_referral_code_container, 22);
    sViewsWithIds.put(R.id.text_view_code, 23);
    sViewsWithIds.put(R.id.linear_layout_terms_container, 24);
  }

  public RegisterScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds))
    ;
  }

  @Override
  public boolean setVariable(int variableId, Object data) {
    boolean variableSet = true;
    // Id 7 selects the actions target and id 17 the view model, matching the ids the setters
    // notify; any other id returns false.
    if (7 == variableId) {
      setActions((RecruiterOnboardingFragment) data);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) data);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActions(RecruiterOnboardingFragment actions) {
    this.mActions = actions;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so this only schedules a pass. The new target
      // takes effect because onClick reads mActions each time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setViewModel(VernacularStrings viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    RecruiterOnboardingFragment viewModel;
    boolean viewModelJavaLangObjectNull_1 = false;
    switch(sourceId) {
      // Source 2 is imageProfile. Sources 1 and 2 both open the photo upload, and sources 3 and 4
      // (editDescription and editNote) both open the email login dialog.
      case 2: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        // Each case checks the target for null first, so a tap before setActions, or after it is
        // set to null, does nothing.
        if (viewModelJavaLangObjectNull_1) {



          viewModel.onUploadPhotoClicked();
        }
        break;
      }
      // Source 5 comes from editStartTime.
      case 5: {
        viewModel = mActions;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onCompanyClicked();
        }
        break;
      }
      case 3: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.showEmailLoginDialog();
        }
        break;
      }
      // Source 11 is textLabelThree, which shows the terms button text.
      case 11: {
        viewModel = mActions;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.openTermsAndConditions();
        }
        break;
      }
      // Source 7 comes from editName, so tapping that field opens the places search.
      case 7: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.openPlacesSearch();
        }
        break;
      }
      // Source 9 is imageIcon.
      case 9: {
        viewModel = mActions;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onRemoveReferralClicked();
        }
        break;
      }
      // Source 6 comes from editEndTime.
      case 6: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.onRoleClicked();
        }
        break;
      }
      case 4: {
        viewModel = mActions;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.showEmailLoginDialog();
        }
        break;
      }
      // Source 1 is imageLogo, which gives it the same action as imageProfile.
      case 1: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.onUploadPhotoClicked();
        }
        break;
      }
      // Source 8 is textLabelOne, which shows the have-referral label.
      case 8: {
        viewModel = mActions;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onHaveReferralClicked();
        }
        break;
      }
      // Source 10 is the submit button.
      case 10: {
        viewModel = mActions;
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.onRegisterClicked();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a setter that runs during this
    // pass leaves its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRegister = null;
    java.lang.String viewModelReferralSuccess = null;
    java.lang.String viewModelCreatingProfile = null;
    java.lang.String viewModelHaveReferral = null;
    java.lang.String viewModelTerms = null;
    java.lang.String viewModelFullName = null;
    java.lang.String viewModelWorkEmail = null;
    java.lang.String viewModelDesignation = null;
    java.lang.String viewModelTellAbout = null;
    java.lang.String viewModelByRegister = null;
    java.lang.String viewModelCompanyName = null;
    java.lang.String viewModelCompanyLocation = null;
    VernacularStrings viewModel = mViewModel;

    // Example: setViewModel alone gives 0x2, and 0x2 & 0x6 is 2, so all twelve strings are read
    // and written; invalidateAll's 0x4 does the same. With a null view model every string stays
    // null, and null is passed to each view.
    if ((dirtyFlags & 0x6L) != 0) {





        if (viewModel != null) {
          // read viewModel.getString("hint_your_work_email")
          viewModelWorkEmail = viewModel.getString("hint_your_work_email");
          // read viewModel.getString("hint_your_designation_in_company")
          viewModelDesignation = viewModel.getString("hint_your_designation_in_company");
          // read viewModel.getString("button_terms_and_conditions")
          viewModelTerms = viewModel.getString("button_terms_and_conditions");
          // read viewModel.getString("hint_your_full_name")
          viewModelFullName = viewModel.getString("hint_your_full_name");
          // read viewModel.getString("label_creating_profile")
          viewModelCreatingProfile = viewModel.getString("label_creating_profile");
          // read viewModel.getString("hint_company_location")
          viewModelCompanyLocation = viewModel.getString("hint_company_location");
          // read viewModel.getString("label_referral_applied_success")
          viewModelReferralSuccess = viewModel.getString("label_referral_applied_success");
          // read viewModel.getString("button_register")
          viewModelRegister = viewModel.getString("button_register");
          // read viewModel.getString("label_tell_us_about_yourself")
          viewModelTellAbout = viewModel.getString("label_tell_us_about_yourself");
          // read viewModel.getString("label_by_registering")
          viewModelByRegister = viewModel.getString("label_by_registering");
          // read viewModel.getString("hint_your_company_name")
          viewModelCompanyName = viewModel.getString("hint_your_company_name");
          // read viewModel.getString("label_have_referral")
          viewModelHaveReferral = viewModel.getString("label_have_referral");
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on bit 0x4, which only invalidateAll sets, so listeners are attached after
      // construction and not again when the view model changes.
      this.buttonSubmit.setOnClickListener(mButtonSubmitCallback);
      this.imageProfile.setOnClickListener(mImageProfileCallback);
      this.imageLogo.setOnClickListener(mImageLogoCallback);
      this.imageIcon.setOnClickListener(mImageIconCallback);
      // The input fields get click listeners, so taps on them reach the fragment through onClick.
      this.editName.setOnClickListener(mEditNameCallback);
      this.editStartTime.setOnClickListener(mEditStartTimeCallback);
      this.editEndTime.setOnClickListener(mEditEndTimeCallback);
      this.editNote.setOnClickListener(mEditNoteCallback);
      this.editDescription.setOnClickListener(mEditDescriptionCallback);
      this.textLabelOne.setOnClickListener(mTextLabelOneCallback);
      this.textLabelThree.setOnClickListener(mTextLabelThreeCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewUtils.setText(this.buttonSubmit, viewModelRegister);
      ViewUtils.setText(this.termsText, viewModelByRegister);
      // Hints go on the TextInputLayout wrappers, paired as coded. For example, layoutName gets
      // hint_company_location and layoutDescription gets hint_your_full_name.
      this.layoutName.setHint(viewModelCompanyLocation);
      this.layoutStartTime.setHint(viewModelCompanyName);
      this.layoutEndTime.setHint(viewModelDesignation);
      this.layoutNote.setHint(viewModelWorkEmail);
      this.layoutDescription.setHint(viewModelFullName);
      // textTitle receives the referral-success label and textLabelTwo the creating-profile label.
      ViewUtils.setText(this.textTitle, viewModelReferralSuccess);
      ViewUtils.setText(this.textLabelOne, viewModelHaveReferral);
      ViewUtils.setText(this.textLabelTwo, viewModelCreatingProfile);
      ViewUtils.setText(this.textLabelThree, viewModelTerms);
      ViewUtils.setText(this.textLabelFour, viewModelTellAbout);
    }
  }
  // dirty flag
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, which meets both the listener test and the 0x6 text test, so the next pass
      // redoes everything.
      mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  private RegisterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 21 to 24 are the id-only views from the static table, and 0 and 19 are kept as
    // private fields below. The rest go to the superclass in its parameter order.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[18]
        , (CircleImageView) bindings[4]
        , (CircleImageView) bindings[3]
        , (ConstraintLayout) bindings[22]
        , (AppCompatImageView) bindings[17]
        , (LinearLayoutCompat) bindings[24]
        , (ScrollView) bindings[21]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[5]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these bound views.
    this.buttonSubmit.setTag(null);
    this.imageProfile.setTag(null);
    this.imageLogo.setTag(null);
    this.imageIcon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.termsText = (AppCompatTextView) bindings[19];
    this.termsText.setTag(null);
    this.editName.setTag(null);
    this.editStartTime.setTag(null);
    this.editEndTime.setTag(null);
    this.editNote.setTag(null);
    this.editDescription.setTag(null);
    this.layoutName.setTag(null);
    this.layoutStartTime.setTag(null);
    this.layoutEndTime.setTag(null);
    this.layoutNote.setTag(null);
    this.layoutDescription.setTag(null);
    this.textTitle.setTag(null);
    this.textLabelOne.setTag(null);
    this.textLabelTwo.setTag(null);
    this.textLabelThree.setTag(null);
    this.textLabelFour.setTag(null);
    setRootTag(root);
    // listeners
    mEditNameCallback = new ClickHandler(this, 7);
    mImageProfileCallback = new ClickHandler(this, 2);
    mButtonSubmitCallback = new ClickHandler(this, 10);
    mTextLabelOneCallback = new ClickHandler(this, 8);
    mEditDescriptionCallback = new ClickHandler(this, 3);
    mTextLabelThreeCallback = new ClickHandler(this, 11);
    mImageIconCallback = new ClickHandler(this, 9);
    mEditStartTimeCallback = new ClickHandler(this, 5);
    mEditNoteCallback = new ClickHandler(this, 4);
    mEditEndTimeCallback = new ClickHandler(this, 6);
    mImageLogoCallback = new ClickHandler(this, 1);
    // batch finished
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change
        // triggers a rebind.
        return false;
    }
}
