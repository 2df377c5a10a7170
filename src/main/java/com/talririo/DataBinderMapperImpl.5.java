package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.JobDetailsBinding;
import app.databinding.AddCompanyBinding;
import app.databinding.StaffDetailBinding;
import app.databinding.PollDetailsBinding;
import app.databinding.JobDetailBinding;
import app.databinding.CompanySearchBinding;
import app.databinding.StaffProfileBinding;
import app.databinding.PostJobBinding;
import app.databinding.RecruiterProfileBinding;
import app.databinding.AppBarBinding;
import app.databinding.CompanyDetailsBinding2;
import app.databinding.PostedJobsBinding2;
import app.databinding.ReferEarnBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.PayrollBinding;
import app.databinding.WaitingDialogBinding;
import app.databinding.PhotosBinding;
import app.databinding.ServerMaintenanceBinding;
import app.databinding.PayslipDownloadBinding;
import app.databinding.ActivityProfileBinding;
import app.databinding.ActivityReportCompanyBinding;
import app.databinding.ActivitySettingsBinding;
import app.databinding.ActivityPersonalInfoBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ReportJobBinding;
import app.databinding.ShareAndEarnBinding;
import app.databinding.ResignationBinding;
import app.databinding.StaffResignationBinding;
import app.databinding.QuizItemBinding2;
import app.databinding.ShiftDetailBinding;
import app.databinding.StaffReviewBinding3;
import app.databinding.QuizBinding;
import app.databinding.AppBarBinding3;
import app.databinding.ShiftsBinding;
import app.databinding.QuestionPageBinding;
import app.databinding.SalaryHistoryBinding;
import app.databinding.HomeAppBarBinding;
import app.databinding.PayrollSettingsBindingImpl;
import app.databinding.QuizResultBindingImpl;
import app.databinding.RoleHomeBinding;
import app.databinding.StaffListBinding3;
import app.databinding.PendingActionsBinding;
import app.databinding.RecommendedCandidatesBinding2;
import app.databinding.SalaryStructureBinding2;
import app.databinding.HeaderFragmentBinding;
import app.databinding.LeaveMenuBinding;
import app.databinding.ProfileEditBinding5;
import app.databinding.SearchBarBinding;
import app.databinding.ChatActivityBinding;

/**
 * Resolves a layout index together with the root view's tag to a newly constructed ViewDataBinding
 * for that layout. This method covers indices 101 to 150 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout indices 101 to 150 to their generated binding classes after checking the view's tag.
  private final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next. A
    // tag is accepted only if it equals "layout/<layout name>_0" exactly. Any other suffix, prefix
    // or layout name is rejected by that case, even if it would be valid for a neighbouring index.
    switch(layoutIndex) {
      case 101: {
        // The literal is on the left of equals, so a null tag does not throw NullPointerException
        // here. It falls through to the IllegalArgumentException below, and the message reads
        // "Received: null". Every case follows this pattern.
        if ("layout/activity_payroll_settings_0".equals(tag)) {
          return new PayrollSettingsBindingImpl(bindingComponent, view);
        }
        // The message names the layout the index expects and echoes the tag actually received. For
        // example, a view tagged "layout/activity_post_job_0" that is looked up under index 101
        // throws with "activity_payroll_settings" and "Received: layout/activity_post_job_0". That
        // pairing shows an index and tag mismatch rather than a missing layout.
        throw new IllegalArgumentException("The tag for activity_payroll_settings is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_pending_actions_0".equals(tag)) {
          return new PendingActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_actions is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_pending_request_0".equals(tag)) {
          // Binding class names do not follow layout names here: activity_pending_request builds
          // LeaveMenuBinding. To find the binding for a layout, look up its index and tag in this
          // switch rather than deriving a class name from the layout name.
          return new LeaveMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_request is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_places_search_0".equals(tag)) {
          return new LocationSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_places_search is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_poll_details_0".equals(tag)) {
          return new PollDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_poll_details is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_post_job_0".equals(tag)) {
          return new PostJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_job is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_posted_jobs_0".equals(tag)) {
          return new PostedJobsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_posted_jobs is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_profile_loading_0".equals(tag)) {
          return new WaitingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_loading is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_profile_stats_0".equals(tag)) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_stats is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_quick_profile_update_0".equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_profile_update is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_quiz_detail_0".equals(tag)) {
          return new QuizItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_detail is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_quiz_list_0".equals(tag)) {
          return new QuizBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_quiz_play_0".equals(tag)) {
          return new QuestionPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_play is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_quiz_result_0".equals(tag)) {
          // A new binding is created on each call, and nothing is cached or reused between views.
          return new QuizResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_result is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_recommended_candidates_0".equals(tag)) {
          return new RecommendedCandidatesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_candidates is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_recruiter_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_edit_profile is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_recruiter_job_detail_0".equals(tag)) {
          return new JobDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_job_detail is invalid. Received: " + tag);
      }
      case 118: {
        // activity_recruiter_job_detail and its _v2 layout have separate indices, 117 and 118, and
        // build different classes. Neither case stands in for the other, so both tags must stay
        // distinct.
        if ("layout/activity_recruiter_job_detail_v2_0".equals(tag)) {
          return new JobDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_job_detail_v2 is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_recruiter_profile_0".equals(tag)) {
          return new RecruiterProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruiter_profile is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_refer_earn_0".equals(tag)) {
          return new ReferEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_earn is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_register_selfie_0".equals(tag)) {
          return new PhotosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_selfie is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_report_company_0".equals(tag)) {
          return new ActivityReportCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_company is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_report_job_0".equals(tag)) {
          return new ReportJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_job is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_resignation_request_0".equals(tag)) {
          return new ResignationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resignation_request is invalid. Received: " + tag);
      }
      case 125: {
        // The tag literal must match the layout's tag character for character, spelling included.
        // Changing "restrcited" on only one side makes this case throw for every inflation of that
        // layout.
        if ("layout/activity_restrcited_camera_0".equals(tag)) {
          return new AppBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrcited_camera is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_revised_salary_history_0".equals(tag)) {
          return new SalaryHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_revised_salary_history is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_role_selection_0".equals(tag)) {
          return new RoleHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_selection is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_salary_calculator_view_0".equals(tag)) {
          return new SalaryStructureBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary_calculator_view is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_search_company_0".equals(tag)) {
          return new AddCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_company is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_search_data_0".equals(tag)) {
          return new CompanySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_data is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_select_staff_0".equals(tag)) {
          return new AppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_staff is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_send_feedback_0".equals(tag)) {
          return new SendFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_feedback is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_server_maintenance_0".equals(tag)) {
          return new ServerMaintenanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_maintenance is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_share_and_earn_0".equals(tag)) {
          return new ShareAndEarnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_and_earn is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_shift_detail_0".equals(tag)) {
          return new ShiftDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_shift_list_0".equals(tag)) {
          return new ShiftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_similar_jobs_0".equals(tag)) {
          return new HomeAppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_jobs is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_staff_by_attendance_location_0".equals(tag)) {
          return new StaffListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_by_attendance_location is invalid. Received: " + tag);
      }
      case 141: {
        // This is the same split as 117 and 118. Index 140 and index 141 are two distinct layouts,
        // each with its own binding class, and a v2 tag sent to index 140 is rejected.
        if ("layout/activity_staff_by_attendance_location_v2_0".equals(tag)) {
          return new HeaderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_by_attendance_location_v2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_staff_chat_messaging_0".equals(tag)) {
          return new ChatActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_chat_messaging is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_staff_detail_0".equals(tag)) {
          return new StaffDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_staff_edit_profile_0".equals(tag)) {
          return new StaffProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_edit_profile is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_staff_packages_contact_form_0".equals(tag)) {
          return new CompanyDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_packages_contact_form is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_staff_payout_0".equals(tag)) {
          return new PayrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_payout is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_staff_payslips_report_0".equals(tag)) {
          return new PayslipDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_payslips_report is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_staff_profile_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_profile is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_staff_resignation_0".equals(tag)) {
          return new StaffResignationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_resignation is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/activity_staff_review_0".equals(tag)) {
          return new StaffReviewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_review is invalid. Received: " + tag);
      }
      // Any index outside 101 to 150 lands here and returns null instead of throwing. A caller
      // that splits the index space into ranges must send each index to the method for its range
      // and treat null as "not handled here".
      default:
        return null;
    }
  }
}
