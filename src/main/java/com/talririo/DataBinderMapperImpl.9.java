package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to their generated binding classes for this package. Every mapping lives in the
 * single switch below, so the cases are the whole contract of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view that has already been inflated. The tag is checked before any
   * binding object is constructed, so a mismatched view never gets a partly built binding. Returns
   * a new instance on every call and keeps no state between calls.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case ties one numeric id to one tag string and one binding class, and all three must
    // change together. Ids here run contiguously from 301 to 350 with no gaps or repeats. Adding a
    // layout means adding a case whose id is not already used, because duplicate case labels do
    // not compile.
    switch(layoutId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag compares false and falls through to
        // the IllegalArgumentException instead of raising a NullPointerException. The match is
        // exact and case-sensitive: the "layout/" prefix and the "_0" suffix must both be present,
        // and a tag with only the bare layout name is rejected.
        if ("layout/fragment_add_leave_middleware_bottom_sheet_0".equals(tag)) {
          // The binding receives the same bindingComponent and view that were passed in. The tag
          // check above is the only thing that guards the pairing between this view and this
          // binding class.
          return new databinding.FragmentAddLeaveMiddlewareBottomSheetBindingImpl(bindingComponent, view);
        }
        // String concatenation prints a null tag as "null", so this message also covers the case
        // where the view carried no tag at all.
        throw new IllegalArgumentException("The tag for fragment_add_leave_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_add_over_time_late_fine_middleware_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentAddOverTimeLateFineMiddlewareBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_over_time_late_fine_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_add_skills_0".equals(tag)) {
          return new databinding.FragmentAddSkillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_skills is invalid. Received: " + tag);
      }
      case 304: {
        // The staff_1, staff_2 and staff_3 layouts occupy consecutive ids 304, 305 and 306. Each
        // of them has its own binding class, and a view tagged for one step is rejected by the
        // other two cases.
        if ("layout/fragment_add_staff_1_0".equals(tag)) {
          return new databinding.FragmentAddStaff1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_1 is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_add_staff_2_0".equals(tag)) {
          return new databinding.FragmentAddStaff2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_2 is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_add_staff_3_0".equals(tag)) {
          return new databinding.FragmentAddStaff3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_staff_3 is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/fragment_additional_details_0".equals(tag)) {
          return new databinding.FragmentAdditionalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_details is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fragment_all_staff_0".equals(tag)) {
          return new databinding.FragmentAllStaffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_staff is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fragment_approve_payout_additional_components_0".equals(tag)) {
          return new databinding.FragmentApprovePayoutAdditionalComponentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_additional_components is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fragment_approve_payout_approved_0".equals(tag)) {
          return new databinding.FragmentApprovePayoutApprovedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_approved is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fragment_approve_payout_pending_actions_0".equals(tag)) {
          return new databinding.FragmentApprovePayoutPendingActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_pending_actions is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fragment_approve_payout_preview_calculation_0".equals(tag)) {
          return new databinding.FragmentApprovePayoutPreviewCalculationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_payout_preview_calculation is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fragment_assign_staff_confirmation_0".equals(tag)) {
          return new databinding.FragmentAssignStaffConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_staff_confirmation is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fragment_attendance_0".equals(tag)) {
          return new databinding.FragmentAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/fragment_attendance_detail_0".equals(tag)) {
          return new databinding.FragmentAttendanceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_detail is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/fragment_attendance_location_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentAttendanceLocationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_location_bottom_sheet is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/fragment_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentAttendanceMiddlewareBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/fragment_bifurcated_skills_0".equals(tag)) {
          return new databinding.FragmentBifurcatedSkillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bifurcated_skills is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/fragment_camera_layout_0".equals(tag)) {
          return new databinding.FragmentCameraLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_layout is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/fragment_candidate_account_0".equals(tag)) {
          return new databinding.FragmentCandidateAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_account is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/fragment_candidate_basic_info_onboarding_0".equals(tag)) {
          return new databinding.FragmentCandidateBasicInfoOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_basic_info_onboarding is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/fragment_candidate_chat_list_0".equals(tag)) {
          return new databinding.FragmentCandidateChatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_chat_list is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/fragment_candidate_education_onboarding_0".equals(tag)) {
          return new databinding.FragmentCandidateEducationOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_education_onboarding is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/fragment_candidate_experience_status_onboarding_0".equals(tag)) {
          return new databinding.FragmentCandidateExperienceStatusOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_experience_status_onboarding is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/fragment_candidate_home_0".equals(tag)) {
          return new databinding.FragmentTeldaZaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_home is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/fragment_candidate_search_0".equals(tag)) {
          return new databinding.FragmentCandidateSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_search is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/fragment_candidate_skills_onboarding_0".equals(tag)) {
          return new databinding.FragmentCandidateSkillsOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_candidate_skills_onboarding is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/fragment_carousel_view_0".equals(tag)) {
          return new databinding.FragmentCarouselViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new databinding.FragmentChatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/fragment_company_info_0".equals(tag)) {
          return new databinding.FragmentCompanyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/fragment_covid_question_0".equals(tag)) {
          return new databinding.FragmentCovidQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_question is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/fragment_credit_plan_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentCreditPlanBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_plan_bottom_sheet is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/fragment_crn_verification_0".equals(tag)) {
          return new databinding.FragmentCrnVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crn_verification is invalid. Received: " + tag);
      }
      case 334: {
        // The spelling "attendnace" appears identically in the tag string, the binding class name
        // and the error message. All three must match the layout name character for character, so
        // renaming it in one place alone makes this case always throw.
        if ("layout/fragment_edit_attendnace_middleware_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentEditAttendnaceMiddlewareBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_attendnace_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/fragment_employer_home_0".equals(tag)) {
          return new databinding.FragmentEmployerHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employer_home is invalid. Received: " + tag);
      }
      case 336: {
        // The doubled "bottom" in this name is used as it stands. The tag, the class name and the
        // message all repeat it, so it must not be shortened in only one of them.
        if ("layout/fragment_error_bottom_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentErrorBottomBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_bottom_bottom_sheet is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/fragment_experience_onboarding_0".equals(tag)) {
          return new databinding.FragmentExperienceOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_onboarding is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/fragment_explore_app_component_0".equals(tag)) {
          return new databinding.FragmentExploreAppComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_app_component is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new databinding.FragmentFeedsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/fragment_generic_dialog_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentGenericDialogBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/fragment_in_app_notification_0".equals(tag)) {
          return new databinding.FragmentInAppNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_notification is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/fragment_inactive_jobs_0".equals(tag)) {
          return new databinding.FragmentInactiveJobsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inactive_jobs is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/fragment_inline_poll_component_0".equals(tag)) {
          return new databinding.FragmentInlinePollComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inline_poll_component is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/fragment_job_basic_info_0".equals(tag)) {
          return new databinding.FragmentJobBasicInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_basic_info is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/fragment_job_category_multi_select_0".equals(tag)) {
          return new databinding.FragmentJobCategoryMultiSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_category_multi_select is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/fragment_job_description_0".equals(tag)) {
          return new databinding.FragmentJobDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_description is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/fragment_job_details_bottom_sheet_0".equals(tag)) {
          return new databinding.FragmentJobDetailsBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_details_bottom_sheet is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/fragment_job_preference_onboarding_0".equals(tag)) {
          return new databinding.FragmentJobPreferenceOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_preference_onboarding is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/fragment_job_search_0".equals(tag)) {
          return new databinding.FragmentJobSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_search is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/fragment_keys_bank_0".equals(tag)) {
          return new databinding.FragmentKeysBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys_bank is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 301 to 350 reaches here and gets null, not an exception, so callers
    // must treat null as "no binding known for this id". Only a known id with a wrong tag throws.
    return null;
  }

}
