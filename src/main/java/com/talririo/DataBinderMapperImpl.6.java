package com.talririo;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.WebViewBinding;
import app.databinding.FeedbackDialogBinding;
import app.databinding.PostedJobsBinding;
import app.databinding.TopCategoriesBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.FilterSheetBinding2;
import app.databinding.OptionsDialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.JalleLioBinding2;
import app.databinding.CovidStatusSheetBinding;
import app.databinding.ProfileFillLoaderBinding;
import app.databinding.StepperBinding2;
import app.databinding.VideoPlayerBinding4;
import app.databinding.DatePickerBinding2;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.PayrollStaffItemBindingImpl;
import app.databinding.BlogDetailBinding;
import app.databinding.ImageHeadingListBinding;
import app.databinding.TimePickerBinding;
import app.databinding.ActivitiesEmptyBinding;
import app.databinding.WalletBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.LeaveTypeDialogBinding;
import app.databinding.OrganisationInfoBinding;
import app.databinding.WebViewBinding2;
import app.databinding.OptionsBinding;
import app.databinding.StatusBinding;
import app.databinding.ContentLayoutBinding;
import app.databinding.StaffIncompleteBinding;
import app.databinding.TextInputDialogBinding;
import app.databinding.PendingDocumentsBinding2;
import app.databinding.AdBannerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.LanguageSelectBinding;
import app.databinding.ResignationBinding2;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.RoleItemBinding2;
import app.databinding.RecyclerSheetBinding;
import app.databinding.ShimmerListBinding10;
import app.databinding.ComplianceBinding;
import app.databinding.PendingRequestsBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.CompanyInfoBinding4;
import app.databinding.AchievementsBinding;
import app.databinding.JaldaDorBinding;
import app.databinding.StaffShiftsBinding;
import app.databinding.RequestAccessBinding;
import app.databinding.SalaryBinding;
import app.databinding.VerifyDialogBinding;
import app.databinding.AllowanceBinding;

/**
 * Maps a numeric layout id, plus the tag found on the inflated root view, to the generated binding
 * class for that layout. Each id has exactly one binding class, and each binding class here is
 * built from the same two arguments, the component and the root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId, Object invoke) {
      // The tag arrives as a plain Object, so every case compares by calling equals on the string
      // literal. A null tag never matches and falls through to that case's throw, with the message
      // ending in "Received: null". No case falls through into the next one, because each either
      // returns or throws.
      switch (layoutId) {
          case 151:
              // Only the exact tag "layout/<name>_0" is accepted. Any other tag fails the check,
              // including one with a different folder prefix or a different numeric suffix. A
              // layout that gains a qualified variant would need its own tag comparison here, or
              // inflating that variant will throw.
              if ("layout/activity_staff_salary_0".equals(invoke)) {
                  return new SalaryBinding(component, view);
              }
              // A mismatched tag throws rather than returning null. So an id that is known but
              // paired with the wrong view fails at inflation, instead of silently producing no
              // binding. The message names the layout without the "layout/" prefix and "_0"
              // suffix, so it reads, for example, "The tag for activity_staff_salary is invalid.
              // Received: layout/x_0".
              throw new IllegalArgumentException("The tag for activity_staff_salary is invalid. Received: " + invoke);
          case 152:
              if ("layout/activity_staff_search_job_0".equals(invoke)) {
                  // The binding class is fixed by this switch, not by any match between its name
                  // and the layout name. Here activity_staff_search_job yields
                  // ResignationBinding2. Changing a class or a tag means editing the pair
                  // together, and the id, tag string and class must stay aligned in every case.
                  return new ResignationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_search_job is invalid. Received: " + invoke);
          case 153:
              if ("layout/activity_staff_selfies_0".equals(invoke)) {
                  return new JaldaDorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_selfies is invalid. Received: " + invoke);
          case 154:
              if ("layout/activity_staff_shift_list_0".equals(invoke)) {
                  return new StaffShiftsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_shift_list is invalid. Received: " + invoke);
          case 155:
              if ("layout/activity_start_face_recognition_0".equals(invoke)) {
                  return new RequestAccessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_start_face_recognition is invalid. Received: " + invoke);
          case 156:
              if ("layout/activity_support_chat_0".equals(invoke)) {
                  return new WebViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_support_chat is invalid. Received: " + invoke);
          case 157:
              if ("layout/activity_topic_detail_0".equals(invoke)) {
                  return new TopicDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + invoke);
          case 158:
              if ("layout/activity_update_exit_0".equals(invoke)) {
                  return new JalleLioBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_exit is invalid. Received: " + invoke);
          case 159:
              if ("layout/activity_video_0".equals(invoke)) {
                  return new VideoPlayerBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + invoke);
          case 160:
              if ("layout/activity_video_blog_detail_0".equals(invoke)) {
                  return new BlogDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_blog_detail is invalid. Received: " + invoke);
          case 161:
              if ("layout/activity_wallet_0".equals(invoke)) {
                  return new WalletBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + invoke);
          case 162:
              if ("layout/activity_webview_0".equals(invoke)) {
                  return new WebViewBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + invoke);
          case 163:
              if ("layout/activity_write_review_0".equals(invoke)) {
                  // The binding class for activity_write_review is ContentLayoutBinding. Code that
                  // casts the result must use the class returned here, not one guessed from the
                  // layout name.
                  return new ContentLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_write_review is invalid. Received: " + invoke);
          case 164:
              if ("layout/ad_banner_layout_0".equals(invoke)) {
                  return new AdBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_banner_layout is invalid. Received: " + invoke);
          case 165:
              if ("layout/alert_dialog_0".equals(invoke)) {
                  return new ConfirmDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + invoke);
          case 166:
              if ("layout/autocomplete_text_adapter_layout_0".equals(invoke)) {
                  return new RoleItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for autocomplete_text_adapter_layout is invalid. Received: " + invoke);
          case 167:
              if ("layout/bottom_sheet_add_field_0".equals(invoke)) {
                  return new VerifyDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_add_field is invalid. Received: " + invoke);
          case 168:
              if ("layout/bottom_sheet_add_staff_allowance_0".equals(invoke)) {
                  return new AllowanceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_add_staff_allowance is invalid. Received: " + invoke);
          case 169:
              if ("layout/bottom_sheet_call_feedback_0".equals(invoke)) {
                  return new FeedbackDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_call_feedback is invalid. Received: " + invoke);
          case 170:
              if ("layout/bottom_sheet_chat_filter_0".equals(invoke)) {
                  // The same pattern covers bottom sheets, cards and content layouts, not only
                  // activities. The id alone decides which tag is expected, whatever kind of
                  // screen the layout belongs to.
                  return new FilterSheetBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_chat_filter is invalid. Received: " + invoke);
          case 171:
              if ("layout/bottom_sheet_covid_status_0".equals(invoke)) {
                  return new CovidStatusSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_covid_status is invalid. Received: " + invoke);
          case 172:
              if ("layout/bottom_sheet_date_picker_0".equals(invoke)) {
                  return new DatePickerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + invoke);
          case 173:
              if ("layout/bottom_sheet_employer_onboarding_intro_0".equals(invoke)) {
                  return new ImageHeadingListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_employer_onboarding_intro is invalid. Received: " + invoke);
          case 174:
              if ("layout/bottom_sheet_filter_0".equals(invoke)) {
                  return new FilterOptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + invoke);
          case 175:
              if ("layout/bottom_sheet_generic_single_selection_grid_0".equals(invoke)) {
                  return new OptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_generic_single_selection_grid is invalid. Received: " + invoke);
          case 176:
              if ("layout/bottom_sheet_incomplete_staff_0".equals(invoke)) {
                  return new StaffIncompleteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_incomplete_staff is invalid. Received: " + invoke);
          case 177:
              if ("layout/bottom_sheet_item_info_0".equals(invoke)) {
                  return new RecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_item_info is invalid. Received: " + invoke);
          case 178:
              if ("layout/bottom_sheet_language_selection_0".equals(invoke)) {
                  return new LanguageSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_language_selection is invalid. Received: " + invoke);
          case 179:
              if ("layout/bottom_sheet_options_0".equals(invoke)) {
                  return new RecyclerSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_options is invalid. Received: " + invoke);
          case 180:
              if ("layout/bottom_sheet_profile_switch_0".equals(invoke)) {
                  // bottom_sheet_profile_switch is bound with ShimmerListBinding10. As elsewhere,
                  // the tag string and the class must be edited as a pair.
                  return new ShimmerListBinding10(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_profile_switch is invalid. Received: " + invoke);
          case 181:
              if ("layout/bottom_sheet_salary_compliance_0".equals(invoke)) {
                  return new ComplianceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_salary_compliance is invalid. Received: " + invoke);
          case 182:
              if ("layout/bottom_sheet_select_job_0".equals(invoke)) {
                  return new PostedJobsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_job is invalid. Received: " + invoke);
          case 183:
              if ("layout/bottom_sheet_select_option_0".equals(invoke)) {
                  return new OptionsDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_select_option is invalid. Received: " + invoke);
          case 184:
              if ("layout/bottom_sheet_short_profile_0".equals(invoke)) {
                  return new ProfileFillLoaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_short_profile is invalid. Received: " + invoke);
          case 185:
              if ("layout/bottom_sheet_staff_exist_0".equals(invoke)) {
                  return new ProfileHeaderBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_staff_exist is invalid. Received: " + invoke);
          case 186:
              if ("layout/bottom_sheet_time_picker_0".equals(invoke)) {
                  return new TimePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_time_picker is invalid. Received: " + invoke);
          case 187:
              if ("layout/bottom_sheet_update_leave_request_0".equals(invoke)) {
                  return new LeaveTypeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_update_leave_request is invalid. Received: " + invoke);
          case 188:
              if ("layout/bottomsheet_info_with_picture_layout_0".equals(invoke)) {
                  return new StatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_info_with_picture_layout is invalid. Received: " + invoke);
          case 189:
              if ("layout/bottomsheet_text_input_0".equals(invoke)) {
                  return new TextInputDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottomsheet_text_input is invalid. Received: " + invoke);
          case 190:
              if ("layout/card_pending_documents_0".equals(invoke)) {
                  return new PendingDocumentsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for card_pending_documents is invalid. Received: " + invoke);
          case 191:
              if ("layout/card_pending_requests_0".equals(invoke)) {
                  return new PendingRequestsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for card_pending_requests is invalid. Received: " + invoke);
          case 192:
              if ("layout/carousal_data_layout_0".equals(invoke)) {
                  return new CarouselItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for carousal_data_layout is invalid. Received: " + invoke);
          case 193:
              if ("layout/content_about_company_job_details_0".equals(invoke)) {
                  return new CompanyInfoBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for content_about_company_job_details is invalid. Received: " + invoke);
          case 194:
              if ("layout/content_achievement_0".equals(invoke)) {
                  return new AchievementsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_achievement is invalid. Received: " + invoke);
          case 195:
              if ("layout/content_activity_search_0".equals(invoke)) {
                  return new TopCategoriesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_activity_search is invalid. Received: " + invoke);
          case 196:
              if ("layout/content_add_profile_info_layout_0".equals(invoke)) {
                  return new EditProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_add_profile_info_layout is invalid. Received: " + invoke);
          case 197:
              if ("layout/content_approve_payroll_0".equals(invoke)) {
                  return new StepperBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for content_approve_payroll is invalid. Received: " + invoke);
          case 198:
              if ("layout/content_approved_payslip_0".equals(invoke)) {
                  return new PayrollStaffItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for content_approved_payslip is invalid. Received: " + invoke);
          case 199:
              if ("layout/content_ats_0".equals(invoke)) {
                  return new ActivitiesEmptyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_ats is invalid. Received: " + invoke);
          // 200 is the highest id handled here. A new layout id needs a new case with its tag
          // string and binding class. Without one, the id reaches the default branch below and
          // gets no binding.
          case 200:
              if ("layout/content_basic_company_info_0".equals(invoke)) {
                  return new OrganisationInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_basic_company_info is invalid. Received: " + invoke);
          // Ids outside 151 to 200 return null without checking the tag. No exception is raised
          // for them here, so null means "no binding for this id".
          default:
              return null;
      }
  }
}
