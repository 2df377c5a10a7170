package com.talririo;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.SeeMoreBinding;
import app.databinding.ManualHoursBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ApprovePayoutBinding;
import app.databinding.FeedbackBinding;
import app.databinding.AddDeductionFormBinding;
import app.databinding.RatingFeedbackBinding;
import app.databinding.DialogContainerBinding2;
import app.databinding.ProfileShareBinding;
import app.databinding.HomeDashboardBinding;
import app.databinding.QuitDialogBinding;
import app.databinding.DateReasonFilterBinding;
import app.databinding.SimilarJobsBinding;
import app.databinding.ContainerBinding;
import app.databinding.QuizTimeUpBinding;
import app.databinding.JobDetailsFormBinding;
import app.databinding.SkillsSectionBinding;
import app.databinding.VerifyEmailOtpBinding;
import app.databinding.AddAdvanceBinding;
import app.databinding.EditAttendanceBinding;
import app.databinding.ReviewInfoDialogBinding;
import app.databinding.ReferralBinding;
import app.databinding.ViewLoaderBinding;
import app.databinding.StartEndTimeFormBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.JobFilterBinding;
import app.databinding.StaffInvitationBinding;
import app.databinding.CreditsSummaryBinding;
import app.databinding.WalletBinding2;
import app.databinding.OtpBinding;
import app.databinding.DialogMessageBinding2;
import app.databinding.ExperienceFormBinding2;
import app.databinding.PollSuccessBinding;
import app.databinding.JobPostedByBinding;
import app.databinding.PostedJobDetailsBinding;
import app.databinding.BonusReasonBinding;
import app.databinding.ImageTextBinding4;
import app.databinding.RecruiterAccountBinding;
import app.databinding.IssueDescriptionBinding;
import app.databinding.DeductionBinding;
import app.databinding.RulesDialogBinding;
import app.databinding.IssueDescriptionBinding2;
import app.databinding.LeaveRequestBinding3;
import app.databinding.ProgressTextBinding;
import app.databinding.FragmentPostedJobsBinding;
import app.databinding.DocumentCategoryBinding;
import app.databinding.ActivationCodeBinding2;
import app.databinding.RatingDialogBinding3;
import app.databinding.FormSuccessBinding;
import app.databinding.TextInputDialogBinding2;

/**
 * Maps each internal layout id in this block to its binding class. A result is produced only when
 * the id and the root view's tag agree; a matched id with a wrong tag throws, and an unknown id
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids in this block run from 251 to 300 with no gaps, which gives 300 - 251 + 1 = 50
   * layouts. Each value must stay unique because the ids are used as case labels below. Two
   * constants with the same value would make the switch fail to compile.
   */
  private static final int LAYOUT_CONTENTRECRUITERACCOUNT = 251;

  private static final int LAYOUT_CONTENTRECRUITERHOMEHEADER = 252;

  private static final int LAYOUT_CONTENTRECRUITERHOMETOPHEADER = 253;

  private static final int LAYOUT_CONTENTRECRUITERINFO = 254;

  private static final int LAYOUT_CONTENTRECRUITERJOBDETAILS = 255;

  private static final int LAYOUT_CONTENTREPORTCOMPANY = 256;

  private static final int LAYOUT_CONTENTREPORTJOB = 257;

  private static final int LAYOUT_CONTENTSEEALLTEXTEXPANDER = 258;

  private static final int LAYOUT_CONTENTSENDFEEDBACK = 259;

  private static final int LAYOUT_CONTENTSHAREANDEARN = 260;

  private static final int LAYOUT_CONTENTSIMILARJOBS = 261;

  private static final int LAYOUT_CONTENTSKILLSREQUIRED = 262;

  private static final int LAYOUT_CONTENTSUBCATEGORYACTIVITY = 263;

  private static final int LAYOUT_CONTENTVERTICALSTRIPE = 264;

  private static final int LAYOUT_CONTENTWALLET = 265;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 266;

  private static final int LAYOUT_CUSTOMFEEDBACKDIALOG = 267;

  private static final int LAYOUT_DIALOGADDBONUSALLOWANCE = 268;

  private static final int LAYOUT_DIALOGADDDEDUCTION = 269;

  private static final int LAYOUT_DIALOGADDLEAVE = 270;

  private static final int LAYOUT_DIALOGADDOVERTIMELATEFINE = 271;

  private static final int LAYOUT_DIALOGADDWORK = 272;

  private static final int LAYOUT_DIALOGAPPUPDATE = 273;

  private static final int LAYOUT_DIALOGCAROUSELCARD = 274;

  private static final int LAYOUT_DIALOGCHOOSEEMAILLOGIN = 275;

  private static final int LAYOUT_DIALOGEDITATTENDANCE = 276;

  private static final int LAYOUT_DIALOGEDITWORKINGHOURS = 277;

  private static final int LAYOUT_DIALOGENTEROTP = 278;

  private static final int LAYOUT_DIALOGFULLSCREENEDITTEXT = 279;

  private static final int LAYOUT_DIALOGHRMSFORMSUCCESS = 280;

  private static final int LAYOUT_DIALOGIMAGETEXT = 281;

  private static final int LAYOUT_DIALOGJOBPOSTINGRULES = 282;

  private static final int LAYOUT_DIALOGLOADING = 283;

  private static final int LAYOUT_DIALOGMESSAGE = 284;

  private static final int LAYOUT_DIALOGPLAYSTORERATING = 285;

  private static final int LAYOUT_DIALOGQUIZQUIT = 286;

  private static final int LAYOUT_DIALOGQUIZTIMEUP = 287;

  private static final int LAYOUT_DIALOGRECORDADVANCE = 288;

  private static final int LAYOUT_DIALOGREVIEWINFO = 289;

  private static final int LAYOUT_DIALOGSTAFFEXITVIEW = 290;

  private static final int LAYOUT_DIALOGSTAFFINVITATION = 291;

  private static final int LAYOUT_DIALOGSUCCESSANIM = 292;

  private static final int LAYOUT_DIALOGTEXTINPUT = 293;

  private static final int LAYOUT_FRAGMENTACCOUNTRECRUITER = 294;

  private static final int LAYOUT_FRAGMENTACTIVATIONCODE = 295;

  private static final int LAYOUT_FRAGMENTACTIVEJOBS = 296;

  private static final int LAYOUT_FRAGMENTADDALLOWANCEMIDDLEWAREBOTTOMSHEET = 297;

  private static final int LAYOUT_FRAGMENTADDDEDUCTIONMIDDLEWAREBOTTOMSHEET = 298;

  private static final int LAYOUT_FRAGMENTADDEXITDETAILS = 299;

  /**
   * This is the upper bound of the block. A constant added after it, such as 301, also needs its
   * own case in createBinding4; without one, that id silently returns null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTADDJOBDETAILS = 300;

  // Creates the binding for layouts 251..300 after checking the root view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case compares the tag against exactly one string and then either returns a binding or
    // throws. No case falls through to the next, so the order of the cases does not matter.
    switch (internalId) {
      case LAYOUT_CONTENTRECRUITERACCOUNT: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception below rather than a NullPointerException. String.equals only matches another
        // String with the same characters. A tag of any other type is therefore always rejected,
        // and the match is exact: the same name ending in "_1" instead of "_0" fails.
        if ("layout/content_recruiter_account_0".equals(tag)) {
          // The component is handed on unchanged, and the view passed in is the root whose tag was
          // just checked. The declared return type is ViewDataBinding, so the concrete class built
          // on this line is the runtime type a caller gets if it casts the result.
          return new ReferralBinding(component, view);
        }
        // The layout id matched but the tag did not, so the view came from some other inflation.
        // Returning null here would look the same as an unknown id, so the mismatch is reported
        // instead. String concatenation prints a null tag as "null", which keeps the message
        // usable when the view carries no tag.
        throw new IllegalArgumentException("The tag for content_recruiter_account is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTRECRUITERHOMEHEADER: {
        if ("layout/content_recruiter_home_header_0".equals(tag)) {
          return new JobFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_home_header is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTRECRUITERHOMETOPHEADER: {
        if ("layout/content_recruiter_home_top_header_0".equals(tag)) {
          return new CreditsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_home_top_header is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTRECRUITERINFO: {
        if ("layout/content_recruiter_info_0".equals(tag)) {
          return new JobPostedByBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_info is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTRECRUITERJOBDETAILS: {
        if ("layout/content_recruiter_job_details_0".equals(tag)) {
          return new PostedJobDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_recruiter_job_details is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTREPORTCOMPANY: {
        if ("layout/content_report_company_0".equals(tag)) {
          return new IssueDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_report_company is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTREPORTJOB: {
        if ("layout/content_report_job_0".equals(tag)) {
          return new IssueDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_report_job is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSEEALLTEXTEXPANDER: {
        if ("layout/content_see_all_text_expander_0".equals(tag)) {
          return new SeeMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_see_all_text_expander is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSENDFEEDBACK: {
        if ("layout/content_send_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_send_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSHAREANDEARN: {
        if ("layout/content_share_and_earn_0".equals(tag)) {
          return new ProfileShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_share_and_earn is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSIMILARJOBS: {
        if ("layout/content_similar_jobs_0".equals(tag)) {
          return new SimilarJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_similar_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSKILLSREQUIRED: {
        if ("layout/content_skills_required_0".equals(tag)) {
          return new SkillsSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_skills_required is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTSUBCATEGORYACTIVITY: {
        if ("layout/content_sub_category_activity_0".equals(tag)) {
          return new DocumentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sub_category_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTVERTICALSTRIPE: {
        if ("layout/content_vertical_stripe_0".equals(tag)) {
          return new ViewLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_vertical_stripe is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTWALLET: {
        if ("layout/content_wallet_0".equals(tag)) {
          return new WalletBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_wallet is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMALERTDIALOG: {
        if ("layout/custom_alert_dialog_0".equals(tag)) {
          return new DialogMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMFEEDBACKDIALOG: {
        if ("layout/custom_feedback_dialog_0".equals(tag)) {
          return new RatingDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_feedback_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDBONUSALLOWANCE: {
        if ("layout/dialog_add_bonus_allowance_0".equals(tag)) {
          return new BonusReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_bonus_allowance is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDDEDUCTION: {
        if ("layout/dialog_add_deduction_0".equals(tag)) {
          return new DeductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_deduction is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDLEAVE: {
        if ("layout/dialog_add_leave_0".equals(tag)) {
          return new LeaveRequestBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_leave is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDOVERTIMELATEFINE: {
        if ("layout/dialog_add_over_time_late_fine_0".equals(tag)) {
          return new ManualHoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_over_time_late_fine is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGADDWORK: {
        if ("layout/dialog_add_work_0".equals(tag)) {
          return new AddDeductionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_work is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new HomeDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCAROUSELCARD: {
        if ("layout/dialog_carousel_card_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carousel_card is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHOOSEEMAILLOGIN: {
        if ("layout/dialog_choose_email_login_0".equals(tag)) {
          return new VerifyEmailOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_email_login is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDITATTENDANCE: {
        if ("layout/dialog_edit_attendance_0".equals(tag)) {
          return new EditAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_attendance is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDITWORKINGHOURS: {
        if ("layout/dialog_edit_working_hours_0".equals(tag)) {
          return new StartEndTimeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_working_hours is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGENTEROTP: {
        if ("layout/dialog_enter_otp_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_otp is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFULLSCREENEDITTEXT: {
        if ("layout/dialog_full_screen_edittext_0".equals(tag)) {
          return new ExperienceFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_edittext is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHRMSFORMSUCCESS: {
        if ("layout/dialog_hrms_form_success_0".equals(tag)) {
          return new FormSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hrms_form_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIMAGETEXT: {
        if ("layout/dialog_image_text_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_text is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGJOBPOSTINGRULES: {
        if ("layout/dialog_job_posting_rules_0".equals(tag)) {
          return new RulesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_posting_rules is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPLAYSTORERATING: {
        if ("layout/dialog_playstore_rating_0".equals(tag)) {
          return new RatingFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_playstore_rating is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGQUIZQUIT: {
        if ("layout/dialog_quiz_quit_0".equals(tag)) {
          return new QuitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_quit is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGQUIZTIMEUP: {
        if ("layout/dialog_quiz_time_up_0".equals(tag)) {
          return new QuizTimeUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_time_up is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRECORDADVANCE: {
        if ("layout/dialog_record_advance_0".equals(tag)) {
          return new AddAdvanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_advance is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREVIEWINFO: {
        if ("layout/dialog_review_info_0".equals(tag)) {
          return new ReviewInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTAFFEXITVIEW: {
        if ("layout/dialog_staff_exit_view_0".equals(tag)) {
          return new LogoutDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_staff_exit_view is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTAFFINVITATION: {
        if ("layout/dialog_staff_invitation_0".equals(tag)) {
          return new StaffInvitationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_staff_invitation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSUCCESSANIM: {
        if ("layout/dialog_success_anim_0".equals(tag)) {
          return new PollSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_anim is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTEXTINPUT: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new TextInputDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTRECRUITER: {
        if ("layout/fragment_account_recruiter_0".equals(tag)) {
          return new RecruiterAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_recruiter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVATIONCODE: {
        if ("layout/fragment_activation_code_0".equals(tag)) {
          return new ActivationCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVEJOBS: {
        if ("layout/fragment_active_jobs_0".equals(tag)) {
          return new FragmentPostedJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_jobs is invalid. Received: " + tag);
      }
      // This and the next case use the longest tag strings in the block. The tag must still equal
      // the whole "layout/..._0" string, so a shortened name is rejected even if it is a prefix of
      // the full one.
      case LAYOUT_FRAGMENTADDALLOWANCEMIDDLEWAREBOTTOMSHEET: {
        if ("layout/fragment_add_allowance_middleware_bottom_sheet_0".equals(tag)) {
          return new ApprovePayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_allowance_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDDEDUCTIONMIDDLEWAREBOTTOMSHEET: {
        if ("layout/fragment_add_deduction_middleware_bottom_sheet_0".equals(tag)) {
          return new DialogContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deduction_middleware_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEXITDETAILS: {
        if ("layout/fragment_add_exit_details_0".equals(tag)) {
          return new DateReasonFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_exit_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDJOBDETAILS: {
        if ("layout/fragment_add_job_details_0".equals(tag)) {
          return new JobDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_job_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251..300, since every case inside the switch returns
    // or throws. Null here means this block does not handle the id, not that the view was bad.
    return null;
  }

}
