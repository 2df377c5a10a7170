package com.talririo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddAchievementBinding;
import app.databinding.AddCertificateBinding2;
import app.databinding.ApprovePayrollBinding;
import app.databinding.SkillsSearchBinding;
import app.databinding.CompanyProfileBinding;
import app.databinding.PayslipBinding;
import app.databinding.GstFormBinding;
import app.databinding.CompanyDetailsBinding;
import app.databinding.DeductionHistoryBinding;
import app.databinding.VerificationBinding;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.FragmentHostBinding2;
import app.databinding.BranchListBinding;
import app.databinding.SaveButtonBinding;
import app.databinding.NextButtonPagerBinding;
import app.databinding.LeaveRequestBinding;
import app.databinding.BusinessAccountBinding;
import app.databinding.CompanyFormBinding;
import app.databinding.AddExperienceBinding2;
import app.databinding.StaffDetailsBindingImpl;
import app.databinding.ShiftCreateBinding;
import app.databinding.ToolbarPagerBinding2;
import app.databinding.CandidateDetailsBindingImpl;
import app.databinding.DepartmentListBindingImpl;
import app.databinding.LocationListBinding;
import app.databinding.CandidateProfileBinding;
import app.databinding.PrineLinBinding2;
import app.databinding.WizardStepBinding;
import app.databinding.LocationListBinding2;
import app.databinding.CandidateProfileBinding2;
import app.databinding.DocumentListBinding2;
import app.databinding.InvitationDetailsBinding;
import app.databinding.PayrollConfigBinding;
import app.databinding.LocationSettingsBinding;
import app.databinding.ChatListBinding;
import app.databinding.SubCategoryBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.ChatActionsBinding;
import app.databinding.LeaveRequestBinding2;
import app.databinding.VerificationHistoryBinding;
import app.databinding.CompanyDetailsBinding7;
import app.databinding.ResignationBinding3;
import app.databinding.ResignationStatusBinding;
import app.databinding.OfficeEditBinding;
import app.databinding.JobSelectionBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.ToolbarBindingImpl;
import app.databinding.LocationEditBinding;
import app.databinding.ContactOptionsBinding;
import app.databinding.RoleFormBindingImpl;

/**
 * Maps a layout's internal id to the binding class for that layout. Each LAYOUT_* constant names
 * one layout, and bindLayout pairs it with exactly one expected root tag and one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 50 with no gaps, and 0 is never used. A switch needs distinct
   * compile-time constants, so giving two layouts the same value stops compilation rather than
   * silently sending one layout to the other's binding.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENT = 1;

  private static final int LAYOUT_ACTIVITYADDATTENDANCELOCATION = 2;

  private static final int LAYOUT_ACTIVITYADDCERTIFICATE = 3;

  private static final int LAYOUT_ACTIVITYADDCOMPANYDEPARTMENT = 4;

  private static final int LAYOUT_ACTIVITYADDEXITDETAILS = 5;

  private static final int LAYOUT_ACTIVITYADDEXPERIENCE = 6;

  private static final int LAYOUT_ACTIVITYADDOFFICELOCATION = 7;

  private static final int LAYOUT_ACTIVITYADDSHIFT = 8;

  private static final int LAYOUT_ACTIVITYADDSTAFF = 9;

  private static final int LAYOUT_ACTIVITYADDSTAFFDEPARTMENTCONFIG = 10;

  private static final int LAYOUT_ACTIVITYADDSTAFFPAYROLLCONFIG = 11;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVE = 12;

  private static final int LAYOUT_ACTIVITYAPPLYRESIGNATION = 13;

  private static final int LAYOUT_ACTIVITYAPPROVEPAYROLL = 14;

  private static final int LAYOUT_ACTIVITYAPPROVEDPAYSLIPDETAILS = 15;

  private static final int LAYOUT_ACTIVITYASSIGNSTAFFTOSHIFT = 16;

  private static final int LAYOUT_ACTIVITYATS = 17;

  private static final int LAYOUT_ACTIVITYATSHOLDER = 18;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 19;

  private static final int LAYOUT_ACTIVITYATTENDANCEADJUST = 20;

  private static final int LAYOUT_ACTIVITYATTENDANCEADJUSTMENTREQUEST = 21;

  private static final int LAYOUT_ACTIVITYATTENDANCELOCATION = 22;

  private static final int LAYOUT_ACTIVITYATTENDANCELOCATIONLIST = 23;

  private static final int LAYOUT_ACTIVITYATTENDANCESETTINGS = 24;

  private static final int LAYOUT_ACTIVITYATTENDANCESETTINGSV2 = 25;

  private static final int LAYOUT_ACTIVITYATTENDANCEVERIFICATIONREQUEST = 26;

  private static final int LAYOUT_ACTIVITYAUTOCOMPLETE = 27;

  private static final int LAYOUT_ACTIVITYBILLINGDETAIL = 28;

  private static final int LAYOUT_ACTIVITYBONUSDEDUCTIONSHISTORY = 29;

  private static final int LAYOUT_ACTIVITYBOOKYOURSTAFF = 30;

  private static final int LAYOUT_ACTIVITYBRANCHLIST = 31;

  private static final int LAYOUT_ACTIVITYBUSINESSACCOUNTS = 32;

  private static final int LAYOUT_ACTIVITYCAMERA = 33;

  private static final int LAYOUT_ACTIVITYCANDIDATEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYCANDIDATEEDITPROFILE = 35;

  private static final int LAYOUT_ACTIVITYCANDIDATEPROFILE = 36;

  private static final int LAYOUT_ACTIVITYCHATLISTHOLDER = 37;

  private static final int LAYOUT_ACTIVITYCHATWINDOWCANDIDATE = 38;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 39;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILSV2 = 40;

  private static final int LAYOUT_ACTIVITYCOMPANYSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYCOMPANYVERIFICATION = 42;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 43;

  private static final int LAYOUT_ACTIVITYCOVIDSTATUS = 44;

  private static final int LAYOUT_ACTIVITYCREATECOMPANY = 45;

  private static final int LAYOUT_ACTIVITYCURRENTEMPLOYMENT = 46;

  private static final int LAYOUT_ACTIVITYDEPARTMENTLIST = 47;

  private static final int LAYOUT_ACTIVITYDOCUMENTLOCKERCATEGORY = 48;

  private static final int LAYOUT_ACTIVITYDOCUMENTLOCKEREDIT = 49;

  private static final int LAYOUT_ACTIVITYDOCUMENTSUBCATEGORYLIST = 50;

  /**
   * Shared by every instance and filled once in the static initializer before any instance can use
   * it. The 634 is only an initial capacity: SparseIntArray grows past it, so more entries cost a
   * resize, not a failure.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(634);

  // Layout ids are registered by two helpers declared elsewhere in this class.
  static {
    // The order of these two calls matters only if both store the same key. SparseIntArray.put
    // replaces an existing value, so the second call's entry would win.
    registerFirstLayouts();
    registerRemainingLayouts();
  }

  /**
   * Builds the binding for a view already resolved to internalId. The view's tag must equal the
   * expected "layout/<name>_0" string exactly, since the match is case-sensitive with no prefix or
   * trimming. A known id with any other tag throws IllegalArgumentException. A null tag also
   * throws, because String.equals(null) is false, and the message ends in "Received: null". An id
   * with no case returns null instead of throwing, so callers can tell "not this layout" apart
   * from "wrong view for this layout". The component is passed to the binding constructor
   * unchanged.
   */
  private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // For example, a view tagged "layout/activity_achievement_0" yields an
      // AddAchievementBinding. A view tagged "layout/activity_achievement_1", or with no tag,
      // throws with "The tag for activity_achievement is invalid. Received: ...".
      case  LAYOUT_ACTIVITYACHIEVEMENT: {
        if ("layout/activity_achievement_0".equals(tag)) {
          return new AddAchievementBinding(component, view);
        }
        // Throwing here, rather than falling through to the null return, keeps a tag mismatch on a
        // known id from looking like an unknown id.
        throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
      }
      // The binding type need not share a name with the layout. This layout builds a
      // LocationEditBinding, and callers get whatever type the case returns.
      case  LAYOUT_ACTIVITYADDATTENDANCELOCATION: {
        if ("layout/activity_add_attendance_location_0".equals(tag)) {
          return new LocationEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_attendance_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCERTIFICATE: {
        if ("layout/activity_add_certificate_0".equals(tag)) {
          return new AddCertificateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOMPANYDEPARTMENT: {
        if ("layout/activity_add_company_department_0".equals(tag)) {
          return new RoleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_company_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXITDETAILS: {
        if ("layout/activity_add_exit_details_0".equals(tag)) {
          return new NextButtonPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_exit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXPERIENCE: {
        if ("layout/activity_add_experience_0".equals(tag)) {
          return new AddExperienceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOFFICELOCATION: {
        if ("layout/activity_add_office_location_0".equals(tag)) {
          return new OfficeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_office_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSHIFT: {
        if ("layout/activity_add_shift_0".equals(tag)) {
          return new ShiftCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTAFF: {
        if ("layout/activity_add_staff_0".equals(tag)) {
          return new WizardStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTAFFDEPARTMENTCONFIG: {
        if ("layout/activity_add_staff_department_config_0".equals(tag)) {
          return new InvitationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff_department_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTAFFPAYROLLCONFIG: {
        if ("layout/activity_add_staff_payroll_config_0".equals(tag)) {
          return new PayrollConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_staff_payroll_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLEAVE: {
        if ("layout/activity_apply_leave_0".equals(tag)) {
          return new LeaveRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYRESIGNATION: {
        if ("layout/activity_apply_resignation_0".equals(tag)) {
          return new ResignationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_resignation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVEPAYROLL: {
        if ("layout/activity_approve_payroll_0".equals(tag)) {
          return new ApprovePayrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_payroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVEDPAYSLIPDETAILS: {
        if ("layout/activity_approved_payslip_details_0".equals(tag)) {
          return new PayslipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_payslip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNSTAFFTOSHIFT: {
        if ("layout/activity_assign_staff_to_shift_0".equals(tag)) {
          return new ToolbarPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_staff_to_shift is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYATS and LAYOUT_ACTIVITYATSHOLDER are separate ids with separate tags. A
      // view tagged "layout/activity_ats_holder_0" that reaches this case throws, because
      // "layout/activity_ats_0" must match in full.
      case  LAYOUT_ACTIVITYATS: {
        if ("layout/activity_ats_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATSHOLDER: {
        if ("layout/activity_ats_holder_0".equals(tag)) {
          return new FragmentHostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ats_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCE: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new StaffDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      // Two similarly named layouts with separate ids. Adjust (20) builds LeaveRequestBinding,
      // while adjustment request (21) builds JobSelectionBinding, so swapping the ids changes the
      // returned type.
      case  LAYOUT_ACTIVITYATTENDANCEADJUST: {
        if ("layout/activity_attendance_adjust_0".equals(tag)) {
          return new LeaveRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCEADJUSTMENTREQUEST: {
        if ("layout/activity_attendance_adjustment_request_0".equals(tag)) {
          return new JobSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_adjustment_request is invalid. Received: " + tag);
      }
      // Id 22 expects "layout/activity_attendance_location_0" and id 23 expects
      // "layout/activity_attendance_location_list_0". Both are plain location screens by name, yet
      // they return different binding classes: LocationListBinding and LocationListBinding2.
      case  LAYOUT_ACTIVITYATTENDANCELOCATION: {
        if ("layout/activity_attendance_location_0".equals(tag)) {
          return new LocationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCELOCATIONLIST: {
        if ("layout/activity_attendance_location_list_0".equals(tag)) {
          return new LocationListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCESETTINGS: {
        if ("layout/activity_attendance_settings_0".equals(tag)) {
          return new LocationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_settings is invalid. Received: " + tag);
      }
      // The v2 layout has its own id (25) and its own tag with "_v2" before the "_0". A view
      // carrying the plain settings tag throws here instead of binding as SettingsFragmentBinding.
      case  LAYOUT_ACTIVITYATTENDANCESETTINGSV2: {
        if ("layout/activity_attendance_settings_v2_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_settings_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCEVERIFICATIONREQUEST: {
        if ("layout/activity_attendance_verification_request_0".equals(tag)) {
          return new VerificationHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_verification_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOCOMPLETE: {
        if ("layout/activity_auto_complete_0".equals(tag)) {
          return new SkillsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGDETAIL: {
        if ("layout/activity_billing_detail_0".equals(tag)) {
          return new GstFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONUSDEDUCTIONSHISTORY: {
        if ("layout/activity_bonus_deductions_history_0".equals(tag)) {
          return new DeductionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_deductions_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKYOURSTAFF: {
        if ("layout/activity_book_your_staff_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_your_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANCHLIST: {
        if ("layout/activity_branch_list_0".equals(tag)) {
          return new BranchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSACCOUNTS: {
        if ("layout/activity_business_accounts_0".equals(tag)) {
          return new BusinessAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new FragmentContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANDIDATEDETAILS: {
        if ("layout/activity_candidate_details_0".equals(tag)) {
          return new CandidateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_details is invalid. Received: " + tag);
      }
      // The edit-profile layout (35) and the profile layout (36) return CandidateProfileBinding
      // and CandidateProfileBinding2. The two classes are different types, so a cast at the call
      // site has to match the id used.
      case  LAYOUT_ACTIVITYCANDIDATEEDITPROFILE: {
        if ("layout/activity_candidate_edit_profile_0".equals(tag)) {
          return new CandidateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANDIDATEPROFILE: {
        if ("layout/activity_candidate_profile_0".equals(tag)) {
          return new CandidateProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLISTHOLDER: {
        if ("layout/activity_chat_list_holder_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWINDOWCANDIDATE: {
        if ("layout/activity_chat_window_candidate_0".equals(tag)) {
          return new ChatActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_window_candidate is invalid. Received: " + tag);
      }
      // The plain details layout (39) builds CompanyDetailsBinding7, the v2 layout (40) builds
      // CompanyProfileBinding, and the settings layout (41) builds CompanyDetailsBinding. The
      // class names do not follow the layout names, so go by this switch when adding or moving a
      // case.
      case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
        if ("layout/activity_company_details_0".equals(tag)) {
          return new CompanyDetailsBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAILSV2: {
        if ("layout/activity_company_details_v2_0".equals(tag)) {
          return new CompanyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYSETTINGS: {
        if ("layout/activity_company_settings_0".equals(tag)) {
          return new CompanyDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYVERIFICATION: {
        if ("layout/activity_company_verification_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVIDSTATUS: {
        if ("layout/activity_covid_status_0".equals(tag)) {
          return new SaveButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECOMPANY: {
        if ("layout/activity_create_company_0".equals(tag)) {
          return new CompanyFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTEMPLOYMENT: {
        if ("layout/activity_current_employment_0".equals(tag)) {
          return new ResignationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_employment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTLIST: {
        if ("layout/activity_department_list_0".equals(tag)) {
          return new DepartmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTLOCKERCATEGORY: {
        if ("layout/activity_document_locker_category_0".equals(tag)) {
          return new PrineLinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_locker_category is invalid. Received: " + tag);
      }
      // The locker edit layout builds DocumentListBinding2, while the category layout above builds
      // PrineLinBinding2.
      case  LAYOUT_ACTIVITYDOCUMENTLOCKEREDIT: {
        if ("layout/activity_document_locker_edit_0".equals(tag)) {
          return new DocumentListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_locker_edit is invalid. Received: " + tag);
      }
      // This is the last case here, id 50. A new layout needs its own constant, a case with its
      // exact "layout/<name>_0" tag, and a value not already used above.
      case  LAYOUT_ACTIVITYDOCUMENTSUBCATEGORYLIST: {
        if ("layout/activity_document_sub_category_list_0".equals(tag)) {
          return new SubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_sub_category_list is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case: 0, negative values and anything above 50. Callers must
    // handle null. No tag check happens on this path.
    return null;
  }

}
