package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddAttendanceBinding;
import app.databinding.AddExperienceFormBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarTabsBinding;
import app.databinding.ChatHeaderListBinding;
import app.databinding.ChipGroupBinding2;
import app.databinding.DashboardBinding4;
import app.databinding.DashboardBinding6;
import app.databinding.DialogContainerBinding;
import app.databinding.DialogStackBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ExitReviewBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.IncludedDialogsBinding;
import app.databinding.InviteListBinding;
import app.databinding.JobFormBinding3;
import app.databinding.JobListBinding;
import app.databinding.JobListBinding2;
import app.databinding.KeysUnlockedBinding;
import app.databinding.LoaderListBinding2;
import app.databinding.LoginPhoneBinding;
import app.databinding.MessageCreditsBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OfficeLocationsBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.PayrollBinding2;
import app.databinding.PayrollListBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.QuizCompletedBinding;
import app.databinding.QuizOptionBinding;
import app.databinding.QuizOptionBinding2;
import app.databinding.QuizResultBinding;
import app.databinding.RatingsBinding;
import app.databinding.RecommendedPackageBinding;
import app.databinding.RecommendedPackagesBinding;
import app.databinding.RecruiterHomeBinding;
import app.databinding.RegisterScreenBinding;
import app.databinding.RetryErrorBinding;
import app.databinding.ReviewEditBinding;
import app.databinding.RewardsCandidateSelectionBinding2;
import app.databinding.RewardsJobSelectionBinding2;
import app.databinding.RewardsLandingBinding2;
import app.databinding.RewardsUploadDocumentFragmentBinding;
import app.databinding.SalaryGroupHeaderBinding;
import app.databinding.ScoreBinding;
import app.databinding.SearchCandidatesBinding;
import app.databinding.SearchStaffBinding;
import app.databinding.SpendHistoryBinding;
import app.databinding.StaffDetailBinding2;

// This file is one part of a larger class. It holds the lookup that maps internal layout indexes 351 to 400
// to their matching generated binding classes, checking each layout tag and returning null otherwise.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout index in the block from 351 to 400. There are three
   * outcomes: a new binding when the index and tag agree, an IllegalArgumentException when the
   * index is in range but the tag differs, and null when the index is outside this block. A null
   * result and a thrown exception mean different things and must not be handled as the same case.
   * The component and view are handed unchanged to the chosen binding's constructor.
   */
  private final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next one, and the
    // braces only scope each block. A new case needs both the tag check and its throw. Without the
    // throw, control would drop into the following case, fail that case's tag check and throw with
    // the wrong layout name in the message.
    switch (layoutId) {
      // Index 351 is paired with the fragment_keys_purchased tag but builds SpendHistoryBinding.
      // Here and in every case below, the class is fixed by the case itself and not derived from
      // the tag text, so a layout and its binding class cannot be matched up by comparing names.
      case 351: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising a NullPointerException. The match is exact and case-sensitive,
        // including the "layout/" prefix and the "_0" suffix. Both
        // "layout/fragment_keys_purchased_1" and "Layout/fragment_keys_purchased_0" fail.
        if ("layout/fragment_keys_purchased_0".equals(tag)) {
          return new SpendHistoryBinding(component, view);
        }
        // The message appends the tag as received, so a null tag reads "Received: null". Throwing
        // here rather than returning null keeps a bad tag from looking like an index this block
        // does not handle.
        throw new IllegalArgumentException("The tag for fragment_keys_purchased is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/fragment_keys_unlocked_0".equals(tag)) {
          return new KeysUnlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keys_unlocked is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/fragment_manage_packages_history_0".equals(tag)) {
          return new LoaderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_packages_history is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/fragment_manage_staff_packages_0".equals(tag)) {
          return new PlanDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_staff_packages is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/fragment_mark_attendance_0".equals(tag)) {
          return new AddAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_attendance is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/fragment_mark_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new IncludedDialogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/fragment_my_candidates_0".equals(tag)) {
          return new JobListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_candidates is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/fragment_office_locations_0".equals(tag)) {
          return new OfficeLocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_locations is invalid. Received: " + tag);
      }
      case 361: {
        // For index 361, the tag "layout/fragment_otp_0" gives a new OtpVerifyBinding2. The tag
        // "layout/fragment_otp", without the suffix, throws with "The tag for fragment_otp is
        // invalid. Received: layout/fragment_otp".
        if ("layout/fragment_otp_0".equals(tag)) {
          return new OtpVerifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/fragment_override_attendance_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_override_attendance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/fragment_packages_tabs_0".equals(tag)) {
          return new AppBarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packages_tabs is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/fragment_payroll_0".equals(tag)) {
          return new PayrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payroll is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/fragment_phone_number_0".equals(tag)) {
          return new LoginPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/fragment_quick_experience_addition_0".equals(tag)) {
          return new AddExperienceFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_experience_addition is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/fragment_quick_job_preference_update_0".equals(tag)) {
          return new RetryErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_job_preference_update is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/fragment_quick_qualification_update_0".equals(tag)) {
          return new ChipGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_qualification_update is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/fragment_quiz_play_0".equals(tag)) {
          return new QuizCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/fragment_quiz_play_again_0".equals(tag)) {
          return new QuizResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play_again is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/fragment_quiz_play_wait_0".equals(tag)) {
          return new ScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_play_wait is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/fragment_quiz_question_image_0".equals(tag)) {
          // Indexes 372 and 373 build two distinct classes, QuizOptionBinding here and
          // QuizOptionBinding2 below. Swapping the tag literals between these two cases would
          // silently build the other class for each layout.
          return new QuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question_image is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/fragment_quiz_question_text_0".equals(tag)) {
          return new QuizOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_question_text is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new RatingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/fragment_recommended_candidates_0".equals(tag)) {
          return new SearchCandidatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_candidates is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/fragment_recommended_packages_0".equals(tag)) {
          return new RecommendedPackagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_packages is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/fragment_record_advance_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_advance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/fragment_recruiter_home_0".equals(tag)) {
          return new RecruiterHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_home is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/fragment_recruiter_job_detail_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_detail is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/fragment_recruiter_job_highlight_0".equals(tag)) {
          return new RecommendedPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_highlight is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/fragment_recruiter_job_list_0".equals(tag)) {
          return new JobListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_job_list is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/fragment_recruiter_onboarding_0".equals(tag)) {
          return new RegisterScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_onboarding is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_recruiter_sla_bottom_sheet_0".equals(tag)) {
          return new MessageCreditsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiter_sla_bottom_sheet is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_review_info_0".equals(tag)) {
          return new JobFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_info is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_rewards_candidate_selection_0".equals(tag)) {
          return new RewardsCandidateSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_candidate_selection is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_rewards_job_selection_0".equals(tag)) {
          return new RewardsJobSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_job_selection is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_rewards_landing_0".equals(tag)) {
          return new RewardsLandingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_landing is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/fragment_rewards_upload_document_0".equals(tag)) {
          return new RewardsUploadDocumentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_upload_document is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_role_invitation_list_0".equals(tag)) {
          return new InviteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_invitation_list is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_salary_components_bottom_sheet_0".equals(tag)) {
          return new SalaryGroupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salary_components_bottom_sheet is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_skills_0".equals(tag)) {
          return new FilterChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_staff_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_staff_chat_list_0".equals(tag)) {
          return new ChatHeaderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_chat_list is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_staff_exit_past_details_0".equals(tag)) {
          return new StaffDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_exit_past_details is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_staff_exit_review_0".equals(tag)) {
          return new ExitReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_exit_review is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_staff_home_0".equals(tag)) {
          return new DashboardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_home is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/fragment_staff_list_0".equals(tag)) {
          return new SearchStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_list is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_staff_payout_0".equals(tag)) {
          return new PayrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_payout is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_staff_review_0".equals(tag)) {
          return new ReviewEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_review is invalid. Received: " + tag);
      }
      // This is the last index in the block. The cases run from 351 through 400 with no gaps,
      // fifty in all, and any other id skips every case and reaches the null return.
      case 400: {
        if ("layout/fragment_staff_search_filter_bottom_sheet_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_filter_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches none of the cases above. The tag is never
    // examined on this path, so an unknown index with any tag, null included, gives null and no
    // exception.
    return null;
  }
}
