package com.talririo;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.JobActionsBinding;
import app.databinding.ExperienceBinding;
import app.databinding.WorkDateRangeBinding;
import app.databinding.LiveStatsBinding;
import app.databinding.JobDetailsInfoBinding;
import app.databinding.ProfileViewsBinding;
import app.databinding.BuyNowBinding;
import app.databinding.DocumentListBinding;
import app.databinding.JobCardBinding3;
import app.databinding.ResumeItemBinding;
import app.databinding.SalaryPreferenceBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.JobPreferenceBinding;
import app.databinding.CertificateSectionBinding;
import app.databinding.ProfileViewsBinding2;
import app.databinding.EducationSectionBinding;
import app.databinding.WorkingDaysCardBinding;
import app.databinding.RatingBinding;
import app.databinding.SingleChoiceBinding;
import app.databinding.StaffListBinding2;
import app.databinding.ManagePlansBinding;
import app.databinding.SortChoiceBinding;
import app.databinding.EmptyJobsBinding;
import app.databinding.ThumbnailLoaderBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.ReviewListBinding;
import app.databinding.WorkExperienceBinding;
import app.databinding.LocationSearchBinding2;
import app.databinding.ProfileProgressBinding;
import app.databinding.CompanyDetailsBinding4;
import app.databinding.ExperienceFilterBinding;
import app.databinding.JobMapBinding;
import app.databinding.UserProfileBinding3;
import app.databinding.CompanyInfoBinding2;
import app.databinding.HeaderBackBinding;
import app.databinding.QualificationBinding;
import app.databinding.CompanyJobsBinding;
import app.databinding.PerksBinding;
import app.databinding.ToolbarBinding8;
import app.databinding.CandidateProfileBinding3;
import app.databinding.EditCompanyPhotosBinding;
import app.databinding.EmptyJobsBinding2;
import app.databinding.SimpleLayoutBinding;
import app.databinding.GenderDobBinding;
import app.databinding.RatingBinding2;
import app.databinding.ProfileSectionsBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ApplicationStatusBinding;
import app.databinding.ReviewsBinding;
import app.databinding.PerksBinding2;

/**
 * Maps a layout id and the tag on a layout's root view to that layout's binding class. Each id
 * accepts exactly one tag string and yields exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only the ids 201 through 250 and returns null for any other id. The tag must equal the
   * exact string "layout/<name>_0", with case-sensitive matching and no trimming. A null tag is
   * never dereferenced because equals is called on the literal, so it reaches the throw and
   * reports "Received: null". Every successful call builds a new binding over the given view, and
   * nothing is cached here.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int localizedLayoutId,
                                               Object tag) {
    // Every case either returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
          // The binding class names do not follow the layout names. When adding or moving an
          // entry, keep the id, the tag literal and the class together in one case rather than
          // matching them by name.
          case  201: {
        // Only the "_0" form of each tag is accepted. Any other suffix for the same layout goes to
        // the throw below and does not return null.
        if ("layout/content_basic_user_info_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. It throws
        // instead of returning null, so a mismatch between the id and the view's tag fails at
        // once. The message names the layout and echoes the tag it received.
        throw new IllegalArgumentException("The tag for content_basic_user_info is invalid. Received: " + tag);
      }
          case  202: {
        if ("layout/content_candidate_acc_profile_details_0".equals(tag)) {
          return new ProfileProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_acc_profile_details is invalid. Received: " + tag);
      }
          case  203: {
        if ("layout/content_candidate_account_0".equals(tag)) {
          return new UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_account is invalid. Received: " + tag);
      }
          case  204: {
        if ("layout/content_candidate_data_0".equals(tag)) {
          return new QualificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_data is invalid. Received: " + tag);
      }
          case  205: {
        if ("layout/content_candidate_details_0".equals(tag)) {
          return new CandidateProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_details is invalid. Received: " + tag);
      }
          case  206: {
        if ("layout/content_candidate_info_0".equals(tag)) {
          return new GenderDobBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_info is invalid. Received: " + tag);
      }
          case  207: {
        if ("layout/content_candidate_information_0".equals(tag)) {
          return new ApplicationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_information is invalid. Received: " + tag);
      }
          case  208: {
        if ("layout/content_candidate_profile_basic_info_0".equals(tag)) {
          return new ExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_profile_basic_info is invalid. Received: " + tag);
      }
          case  209: {
        if ("layout/content_candidate_profile_views_0".equals(tag)) {
          return new ProfileViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_profile_views is invalid. Received: " + tag);
      }
          case  210: {
        if ("layout/content_candidate_resume_info_0".equals(tag)) {
          return new ResumeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_candidate_resume_info is invalid. Received: " + tag);
      }
          case  211: {
        if ("layout/content_certificate_0".equals(tag)) {
          return new CertificateSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_certificate is invalid. Received: " + tag);
      }
          case  212: {
        if ("layout/content_choice_header_0".equals(tag)) {
          return new SingleChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_choice_header is invalid. Received: " + tag);
      }
          case  213: {
        if ("layout/content_choice_sort_header_0".equals(tag)) {
          return new SortChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_choice_sort_header is invalid. Received: " + tag);
      }
          case  214: {
        if ("layout/content_common_list_0".equals(tag)) {
          return new ReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_common_list is invalid. Received: " + tag);
      }
          case  215: {
        if ("layout/content_company_details_0".equals(tag)) {
          return new CompanyDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_details is invalid. Received: " + tag);
      }
          case  216: {
        if ("layout/content_company_info_0".equals(tag)) {
          return new CompanyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_info is invalid. Received: " + tag);
      }
          case  217: {
        if ("layout/content_company_jobs_0".equals(tag)) {
          return new CompanyJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_jobs is invalid. Received: " + tag);
      }
          case  218: {
        if ("layout/content_company_pic_layout_0".equals(tag)) {
          return new EditCompanyPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_pic_layout is invalid. Received: " + tag);
      }
          case  219: {
        if ("layout/content_company_rating_reviews_0".equals(tag)) {
          return new RatingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_rating_reviews is invalid. Received: " + tag);
      }
          case  220: {
        if ("layout/content_company_review_0".equals(tag)) {
          return new ReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_company_review is invalid. Received: " + tag);
      }
          case  221: {
        if ("layout/content_date_layout_0".equals(tag)) {
          return new WorkDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_date_layout is invalid. Received: " + tag);
      }
          case  222: {
        if ("layout/content_document_locker_category_0".equals(tag)) {
          return new DocumentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_document_locker_category is invalid. Received: " + tag);
      }
          case  223: {
        if ("layout/content_edit_profile_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_profile is invalid. Received: " + tag);
      }
          case  224: {
        if ("layout/content_education_0".equals(tag)) {
          return new EducationSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_education is invalid. Received: " + tag);
      }
          // This case builds ProfileViewsBinding, while 249 builds ProfileViewsBinding2 for a
          // different layout. The two classes are not interchangeable.
          case  225: {
        if ("layout/content_employment_history_0".equals(tag)) {
          return new StaffListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_employment_history is invalid. Received: " + tag);
      }
          case  226: {
        if ("layout/content_empty_job_state_0".equals(tag)) {
          return new EmptyJobsBinding(component, view);
        }
        // This case uses RatingBinding2, while 250 uses RatingBinding for a different layout. Keep
        // each class with its own id and tag.
        throw new IllegalArgumentException("The tag for content_empty_job_state is invalid. Received: " + tag);
      }
          case  227: {
        if ("layout/content_experience_0".equals(tag)) {
          return new WorkExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_experience is invalid. Received: " + tag);
      }
          case  228: {
        if ("layout/content_experience_required_0".equals(tag)) {
          // The plain header and the "_v2" header are separate layouts with separate classes,
          // HeaderBackBinding here and ToolbarBinding8 at 230. A "_v2" tag arriving with this id
          // is rejected.
          return new ExperienceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_experience_required is invalid. Received: " + tag);
      }
          case  229: {
        if ("layout/content_header_layout_0".equals(tag)) {
          return new HeaderBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header_layout is invalid. Received: " + tag);
      }
          case  230: {
        if ("layout/content_header_layout_v2_0".equals(tag)) {
          return new ToolbarBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for content_header_layout_v2 is invalid. Received: " + tag);
      }
          case  231: {
        if ("layout/content_hiring_rewards_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_hiring_rewards is invalid. Received: " + tag);
      }
          case  232: {
        if ("layout/content_horizontal_stripe_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_horizontal_stripe is invalid. Received: " + tag);
      }
          case  233: {
        if ("layout/content_job_actions_0".equals(tag)) {
          return new JobActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_actions is invalid. Received: " + tag);
      }
          case  234: {
        if ("layout/content_job_basic_details_0".equals(tag)) {
          return new JobDetailsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_basic_details is invalid. Received: " + tag);
      }
          case  235: {
        if ("layout/content_job_info_0".equals(tag)) {
          return new JobCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_info is invalid. Received: " + tag);
      }
          case  236: {
        if ("layout/content_job_preference_0".equals(tag)) {
          return new JobPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_preference is invalid. Received: " + tag);
      }
          case  237: {
        if ("layout/content_job_working_details_0".equals(tag)) {
          return new WorkingDaysCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_job_working_details is invalid. Received: " + tag);
      }
          case  238: {
        if ("layout/content_keys_bank_0".equals(tag)) {
          return new ManagePlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_keys_bank is invalid. Received: " + tag);
      }
          case  239: {
        if ("layout/content_loader_0".equals(tag)) {
          return new ThumbnailLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loader is invalid. Received: " + tag);
      }
          case  240: {
        if ("layout/content_location_0".equals(tag)) {
          return new LocationSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_location is invalid. Received: " + tag);
      }
          case  241: {
        if ("layout/content_map_display_0".equals(tag)) {
          return new JobMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_map_display is invalid. Received: " + tag);
      }
          case  242: {
        if ("layout/content_multi_choice_header_0".equals(tag)) {
          return new PerksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_multi_choice_header is invalid. Received: " + tag);
      }
          case  243: {
        if ("layout/content_no_jobs_posted_0".equals(tag)) {
          return new EmptyJobsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_jobs_posted is invalid. Received: " + tag);
      }
          case  244: {
        if ("layout/content_pending_actions_0".equals(tag)) {
          return new ProfileSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_pending_actions is invalid. Received: " + tag);
      }
          case  245: {
        if ("layout/content_perks_benefits_0".equals(tag)) {
          return new PerksBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_perks_benefits is invalid. Received: " + tag);
      }
          case  246: {
        if ("layout/content_plan_details_0".equals(tag)) {
          return new LiveStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_plan_details is invalid. Received: " + tag);
      }
          case  247: {
        if ("layout/content_plan_price_0".equals(tag)) {
          return new BuyNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_plan_price is invalid. Received: " + tag);
      }
          case  248: {
        if ("layout/content_preferences_0".equals(tag)) {
          return new SalaryPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_preferences is invalid. Received: " + tag);
      }
          case  249: {
        if ("layout/content_profile_stats_0".equals(tag)) {
          return new ProfileViewsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile_stats is invalid. Received: " + tag);
      }
          case  250: {
        if ("layout/content_rating_layout_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_rating_layout is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 201 to 250. Null here means the id is not handled
    // by this method and does not signal an error.
    return null;
  }

}
