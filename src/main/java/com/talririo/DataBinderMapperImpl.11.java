package com.talririo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AttendanceItemBinding;
import app.databinding.ExperienceItemBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.StaffListBinding;
import app.databinding.AttendanceSettingItemBinding;
import app.databinding.JobCardBinding;
import app.databinding.JobStateCardBinding;
import app.databinding.PackagePlanBinding;
import app.databinding.AttendanceNotificationBinding;
import app.databinding.CandidateItemBinding2;
import app.databinding.ChatMessageBinding;
import app.databinding.PendingDocumentsBinding;
import app.databinding.AttendanceLedgerDetailsBindingImpl;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.VernacularCheckBoxBindingImpl;
import app.databinding.ActivationCodeBinding;
import app.databinding.BillingPeriodBinding;
import app.databinding.CandidateCardBinding;
import app.databinding.VernacularCheckBinding;
import app.databinding.ReviewFormBinding;
import app.databinding.CameraBinding;
import app.databinding.ImageTextItemBinding3;
import app.databinding.CheckboxItemBinding2;
import app.databinding.DialogBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.ShimmerLoaderBinding;
import app.databinding.CheckboxItemBinding3;
import app.databinding.ItemIconTextBinding;
import app.databinding.BlogViewBinding;
import app.databinding.CertificateItemBinding;
import app.databinding.UserRoleCardBinding;
import app.databinding.AchievementBinding;
import app.databinding.BusinessCardBinding;
import app.databinding.ActionItemBinding2;
import app.databinding.StaffItemBinding5;
import app.databinding.ClockInCardBinding;
import app.databinding.RadioItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.CompanyInfoBinding3;
import app.databinding.ComponentValueBinding;
import app.databinding.CandidateCardBinding2;
import app.databinding.InterviewCardBinding;
import app.databinding.WorkLifeRatingBinding;
import app.databinding.AttendanceAdjustmentBinding2;
import app.databinding.CandidateCardBinding3;
import app.databinding.SimpleCardBinding;
import app.databinding.VernacularOptionBinding2;
import app.databinding.AttendanceDetailsBinding;
import app.databinding.EducationItemBinding2;
import app.databinding.MapItemBinding;

/**
 * Pairs layout ids with the binding classes built for them. Binding class names do not follow the
 * layout names: item_blog builds VideoItemBinding and item_blog_full_view builds BlogViewBinding.
 * So the pairing inside each case is the only guide to which class a layout gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout id from 401 to 450, but only when the view's tag equals the
   * one tag expected for that id. Any other id returns null instead of throwing, so a caller can
   * tell "not handled here" from "handled but tagged wrong". A null tag never causes a
   * NullPointerException, because equals is called on the string literal. It just fails the match
   * and reaches the throw.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, final View view, final int layoutId, Object tag) {
    switch(layoutId) {
      // Ids run from 401 to 450, one case per layout, in the alphabetical order of the layout
      // names. The id, the tag and the name in the error message of a case all refer to the same
      // layout, so they must be changed together.
      case 401: {
        // The tag must match this whole string, including the "layout/" prefix and the "_0"
        // suffix. A tag for another layout, or with another suffix, throws below instead of
        // building a binding.
        if ("layout/fragment_staff_selfie_0".equals(tag)) {
          return new StaffListBinding(component, view);
        }
        // Throwing here, rather than returning null, makes a wrong tag for a known id fail loudly
        // with the tag that was received, instead of looking like an unknown id.
        throw new IllegalArgumentException("The tag for fragment_staff_selfie is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/fragment_subscription_card_0".equals(tag)) {
          return new PackagePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_card is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/fragment_user_pending_documents_0".equals(tag)) {
          return new PendingDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_pending_documents is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/fragment_verify_activation_code_0".equals(tag)) {
          return new ActivationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_activation_code is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/fragment_write_review_0".equals(tag)) {
          return new ReviewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/generic_dialog_0".equals(tag)) {
          return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_dialog is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/icon_title_desc_arrow_card_0".equals(tag)) {
          return new ItemIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_title_desc_arrow_card is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_achievements_0".equals(tag)) {
          return new AchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_add_attendance_0".equals(tag)) {
          return new ClockInCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_attendance is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_additional_payroll_component_0".equals(tag)) {
          return new ComponentValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_payroll_component is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_attendance_0".equals(tag)) {
          return new AttendanceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_attendance_adjustment_request_0".equals(tag)) {
          return new AttendanceAdjustmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_adjustment_request is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_attendance_detail_0".equals(tag)) {
          return new AttendanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_detail is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_attendance_settings_0".equals(tag)) {
          return new AttendanceSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_settings is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_attendance_tracking_notification_0".equals(tag)) {
          return new AttendanceNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_tracking_notification is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_attendance_verification_request_0".equals(tag)) {
          return new AttendanceLedgerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_verification_request is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_billing_period_0".equals(tag)) {
          return new BillingPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_period is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_blank_photo_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_photo is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_blog_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_blog_full_view_0".equals(tag)) {
          return new BlogViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_full_view is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_business_account_list_0".equals(tag)) {
          return new BusinessCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_account_list is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_call_option_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_option is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_candidate_card_0".equals(tag)) {
          return new CandidateCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_card is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_candidate_contact_0".equals(tag)) {
          return new CandidateCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_contact is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_candidate_education_0".equals(tag)) {
          return new EducationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_education is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_candidate_experience_0".equals(tag)) {
          return new ExperienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_experience is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_candidate_job_list_card_0".equals(tag)) {
          return new JobCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_job_list_card is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_candidate_mark_hired_0".equals(tag)) {
          return new CandidateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_mark_hired is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_candidate_personal_info_0".equals(tag)) {
          return new ProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_personal_info is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_candidate_upload_document_0".equals(tag)) {
          return new CandidateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_upload_document is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_card_icon_button_0".equals(tag)) {
          return new ImageTextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_icon_button is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_card_loader_0".equals(tag)) {
          return new ShimmerLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_loader is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new CertificateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_chat_card_ats_0".equals(tag)) {
          return new ActionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_ats is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_chat_card_info_0".equals(tag)) {
          return new TitleDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_info is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_chat_card_interview_0".equals(tag)) {
          return new InterviewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_interview is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_chat_card_person_0".equals(tag)) {
          return new SimpleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_card_person is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new MapItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_chat_recuriter_job_0".equals(tag)) {
          return new JobStateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_recuriter_job is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_checkable_black_blue_chip_0".equals(tag)) {
          return new VernacularCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkable_black_blue_chip is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_checkable_black_blue_round_chip_0".equals(tag)) {
          return new VernacularCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkable_black_blue_round_chip is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new CheckboxItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_checkbox_with_sub_title_0".equals(tag)) {
          return new CheckboxItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox_with_sub_title is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_choose_profile_layout_0".equals(tag)) {
          return new UserRoleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_profile_layout is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_choose_staff_0".equals(tag)) {
          return new StaffItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_staff is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_company_card_0".equals(tag)) {
          return new CompanyInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_card is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_company_rating_0".equals(tag)) {
          return new WorkLifeRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_rating is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_covid_status_0".equals(tag)) {
          return new VernacularOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_status is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case. Every case either returns or throws, so none
    // falls through to here.
    return null;
  }
}
