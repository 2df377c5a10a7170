package com.talririo;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.ButtonItemBinding;
import app.databinding.DescriptionItemBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.PayrollListItemBinding2;
import app.databinding.HelpVideoBinding;
import app.databinding.IconHeadingBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.EducationItemBinding;
import app.databinding.CountTitleBinding;
import app.databinding.LeaveDetailBinding;
import app.databinding.SalaryBreakUpCardBinding;
import app.databinding.ClockInBinding;
import app.databinding.JobCardBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.DeductionsBinding;
import app.databinding.UpgradeCardBinding;
import app.databinding.VernacularTextBinding;
import app.databinding.PlanItemBinding;
import app.databinding.ExplanationDetailBinding;
import app.databinding.AttendanceDateBinding;
import app.databinding.ItemCountBinding;
import app.databinding.PackageCardBinding;
import app.databinding.DocumentDetailBinding;
import app.databinding.PayrollComponentBinding2;
import app.databinding.JobCardBinding7;
import app.databinding.CheckableRowBinding2;
import app.databinding.DocumentTypeArrayBinding;
import app.databinding.ExperienceItemBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.LeaveItemBindingImpl;
import app.databinding.DocumentItemBinding;
import app.databinding.ExperienceItemBinding3;
import app.databinding.JobSummaryBinding;
import app.databinding.ReportItemBinding;
import app.databinding.HelpItemBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.JobCategoryItemBinding;
import app.databinding.ReportsConfigItemBinding;
import app.databinding.DocumentTypeItemBinding2;
import app.databinding.ListHeaderBinding2;
import app.databinding.InvoiceCardBinding;
import app.databinding.DocumentUploadBinding3;
import app.databinding.BannerCardBinding;
import app.databinding.PlanCardBinding2;
import app.databinding.IconListItemBinding;
import app.databinding.QuizItemBinding3;
import app.databinding.PlanCardBinding3;
import app.databinding.VernacularItemBinding3;
import app.databinding.AttendanceReportDatesBinding;
import app.databinding.ListItemCardBinding;

/*
 * Maps internal layout ids to their generated binding classes, after checking
 * that the view's tag matches the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the 451 to 500 range, and checks the view's tag before
   * doing so. Every call returns a new binding instance and nothing is cached, so two calls for
   * the same view give two separate objects. bindingComponent is passed unchanged to each
   * constructor and is never inspected here. Ids outside this range come back as null rather than
   * as an exception.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case ties one id to one tag string and one binding class. The ids run from 451 to 500
    // without gaps, in the alphabetical order of the layout names. The id, the tag text and the
    // class in a case have to change together. If only one of them is edited, matching views fail
    // the tag check or get bound with the wrong class.
    switch(internalId) {
      // 451 is the lowest id this method handles, so 450 and below fall through to the null
      // return.
      case 451: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException below, with "null" in
        // the message. The comparison is exact and case-sensitive, and only the tag ending in "_0"
        // is accepted. A view carrying any other suffix for the same layout is rejected.
        if ("layout/item_credit_plan_card_0".equals(tag)) {
          // The binding is built only after the tag check passes, so it never receives a view
          // tagged for a different layout under this id.
          return new PlanCardBinding3(bindingComponent, view);
        }
        // Every case ends in a return or a throw, so no case can fall through into the next one. A
        // known id with a wrong tag therefore never reaches the null return at the end. The
        // message repeats the layout name and the received tag. For example, a view with no tag
        // gives "The tag for item_credit_plan_card is invalid. Received: null".
        throw new IllegalArgumentException("The tag for item_credit_plan_card is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_dark_card_white_button_0".equals(tag)) {
          return new ButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dark_card_white_button is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_date_switcher_0".equals(tag)) {
          return new ImageTextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_switcher is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_deductions_break_up_0".equals(tag)) {
          return new SalaryBreakUpCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_deductions_break_up is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_deductions_breakup_group_0".equals(tag)) {
          return new DeductionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_deductions_breakup_group is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_detail_chip_0".equals(tag)) {
          return new ExplanationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_chip is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_document_0".equals(tag)) {
          return new DocumentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_document_array_child_0".equals(tag)) {
          return new DocumentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_array_child is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_document_array_child_container_0".equals(tag)) {
          return new DocumentTypeArrayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_array_child_container is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_document_category_0".equals(tag)) {
          return new HelpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_category is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_document_child_0".equals(tag)) {
          return new DocumentTypeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_child is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_document_locker_upload_doc_0".equals(tag)) {
          return new DocumentUploadBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_locker_upload_doc is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_document_sub_category_0".equals(tag)) {
          return new IconListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_sub_category is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_download_attendance_0".equals(tag)) {
          return new AttendanceReportDatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_attendance is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_download_payslip_0".equals(tag)) {
          return new PayrollListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_payslip is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_education_0".equals(tag)) {
          return new EducationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_education is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_employment_history_0".equals(tag)) {
          return new ClockInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_employment_history is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_exceeded_staff_0".equals(tag)) {
          return new UpgradeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exceeded_staff is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/item_exit_attendance_detail_0".equals(tag)) {
          return new AttendanceDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exit_attendance_detail is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_exit_payroll_detail_0".equals(tag)) {
          return new PayrollComponentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exit_payroll_detail is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_experience_0".equals(tag)) {
          return new ExperienceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_experience_edit_0".equals(tag)) {
          return new ExperienceItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_edit is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_explore_app_0".equals(tag)) {
          return new FeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_app is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_explore_app_features_0".equals(tag)) {
          return new ListHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_app_features is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_feed_0".equals(tag)) {
          return new BannerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_full_quiz_0".equals(tag)) {
          return new QuizItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_full_quiz is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_generic_detailed_listing_0".equals(tag)) {
          return new ListItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_detailed_listing is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_generic_feature_description_0".equals(tag)) {
          return new DescriptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_feature_description is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_help_video_0".equals(tag)) {
          return new HelpVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_video is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_highlight_0".equals(tag)) {
          return new CountTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_highlight is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_home_job_card_0".equals(tag)) {
          return new JobCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_job_card is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_info_0".equals(tag)) {
          return new VernacularTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_job_application_filter_0".equals(tag)) {
          return new ItemCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_application_filter is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_job_card_0".equals(tag)) {
          return new JobCardBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_card is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/item_job_category_multi_select_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_category_multi_select is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_job_detail_salary_0".equals(tag)) {
          return new JobSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_detail_salary is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_job_prefs_0".equals(tag)) {
          return new JobCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_job_prefs is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_keys_purchased_0".equals(tag)) {
          return new InvoiceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keys_purchased is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_keys_unlocked_0".equals(tag)) {
          return new PlanCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_keys_unlocked is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_language_selection_0".equals(tag)) {
          return new VernacularItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_language_selection_v2_0".equals(tag)) {
          return new CheckBoxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selection_v2 is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_layout_image_and_text_0".equals(tag)) {
          return new IconHeadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_image_and_text is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_leave_request_0".equals(tag)) {
          return new LeaveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_request is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_loading_0".equals(tag)) {
          return new LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_manage_package_purchased_0".equals(tag)) {
          return new PlanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_package_purchased is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_manage_staff_package_0".equals(tag)) {
          return new PackageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_staff_package is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_multi_selection_0".equals(tag)) {
          return new CheckableRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_selection is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_my_leave_0".equals(tag)) {
          return new LeaveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_leave is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_my_reports_0".equals(tag)) {
          return new ReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reports is invalid. Received: " + tag);
      }
      // 500 is the highest id this method handles, so 501 and above fall through to the null
      // return.
      case 500: {
        if ("layout/item_my_reports_heading_0".equals(tag)) {
          return new ReportsConfigItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reports_heading is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches none of the cases above, for example 450
    // or 501. A null result means the id lies outside this method's range. A known id with a bad
    // tag throws instead, so the two outcomes stay distinct.
    return null;
  }
}
