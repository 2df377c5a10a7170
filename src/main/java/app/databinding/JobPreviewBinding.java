package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

/**
 * View binding for the job preview layout. It has no model and no rebind cycle, only view
 * references found once in bind.
 */
public final class JobPreviewBinding
{
  public final AppCompatButton button;
  public final AboutCompanyBinding aboutCompanyBinding;
  public final JobBasicDetailsBinding basicDetailsBinding;
  public final RelativeLayout backgroundLayout;
  public final ConstraintLayout detailsLayout;
  public final ShimmerFrameLayout shimmerLoader;
  public final TextView descriptionText;
  public final View separatorOne;
  public final View separatorTwo;
  public final View separatorThree;
  public final ContentJobInfoBinding jobInfoBinding;
  public final JobWorkingDetailsBinding workingDetailsBinding;
  public final MapDisplayBinding mapBinding;
  public final PerksBenefitsBinding perksBinding;
  public final RecruiterBinding recruiterBinding;
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootLayout;
  public final SeeAllTextExpanderBinding seeAllBinding;
  public final SkillsRequiredBinding skillsBinding;
  public final TextView titleText;
  public final NestedScrollView scrollView;
  
  /**
   * Only bind creates instances, and bind passes only non-null views, so no field is null once
   * construction returns.
   */
  private JobPreviewBinding(ConstraintLayout rootLayout, AppCompatButton button, TextView descriptionText, NestedScrollView scrollView, RelativeLayout backgroundLayout, ConstraintLayout detailsLayout, ShimmerFrameLayout shimmerLoader, TextView titleText, AboutCompanyBinding aboutCompanyBinding, JobBasicDetailsBinding basicDetailsBinding, View separatorOne, View separatorTwo, View separatorThree, ContentJobInfoBinding jobInfoBinding, JobWorkingDetailsBinding workingDetailsBinding, MapDisplayBinding mapBinding, PerksBenefitsBinding perksBinding, RecruiterBinding recruiterBinding, SeeAllTextExpanderBinding seeAllBinding, SkillsRequiredBinding skillsBinding)
  {
    this.rootLayout = rootLayout;
    this.button = button;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.backgroundLayout = backgroundLayout;
    this.detailsLayout = detailsLayout;
    this.shimmerLoader = shimmerLoader;
    this.titleText = titleText;
    this.aboutCompanyBinding = aboutCompanyBinding;
    this.basicDetailsBinding = basicDetailsBinding;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.jobInfoBinding = jobInfoBinding;
    this.workingDetailsBinding = workingDetailsBinding;
    this.mapBinding = mapBinding;
    this.perksBinding = perksBinding;
    this.recruiterBinding = recruiterBinding;
    this.seeAllBinding = seeAllBinding;
    this.skillsBinding = skillsBinding;
  }
  
  /**
   * Looks up each required child in turn and binds nested layouts as soon as their container is
   * found. The first missing view stops the search and becomes an exception, so a partly bound
   * instance is never returned.
   */
  public static JobPreviewBinding bind(View view)
  {
    // i tracks the id of the view being looked up, for the error message
    int i = R.id.button_next;
    AppCompatButton nextButton = (AppCompatButton)ViewBindings.findChildViewById(view, i);
    if (nextButton != null)
    {
      i = R.id.jobDescriptionTv;
      TextView descriptionView = (TextView)ViewBindings.findChildViewById(view, i);
      if (descriptionView != null)
      {
        i = R.id.jobDetailsScrollView;
        NestedScrollView detailsScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, i);
        if (detailsScrollView != null)
        {
          i = R.id.layout_background_job_details;
          RelativeLayout backgroundView = (RelativeLayout)ViewBindings.findChildViewById(view, i);
          if (backgroundView != null)
          {
            i = R.id.layout_job_details;
            ConstraintLayout detailsView = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
            if (detailsView != null)
            {
              i = R.id.shimmer_job_details_loader;
              ShimmerFrameLayout shimmerView = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, i);
              if (shimmerView != null)
              {
                i = R.id.textview_job_description_title;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, i);
                if (titleView != null)
                {
                  i = R.id.view_about_company;
                  View aboutCompanyView = ViewBindings.findChildViewById(view, i);
                  if (aboutCompanyView != null)
                  {
                    AboutCompanyBinding aboutCompany = (AboutCompanyBinding)androidx.databinding.DataBindingUtil.bind(aboutCompanyView);
                    i = R.id.view_job_basic_details;
                    View basicDetailsView = ViewBindings.findChildViewById(view, i);
                    if (basicDetailsView != null)
                    {
                      JobBasicDetailsBinding basicDetails = JobBasicDetailsBinding.inflate(basicDetailsView);
                      i = R.id.view_job_details_separator_1;
                      View firstSeparator = ViewBindings.findChildViewById(view, i);
                      if (firstSeparator != null)
                      {
                        i = R.id.view_job_details_separator_2;
                        View secondSeparator = ViewBindings.findChildViewById(view, i);
                        if (secondSeparator != null)
                        {
                          i = R.id.view_job_details_separator_3;
                          View thirdSeparator = ViewBindings.findChildViewById(view, i);
                          if (thirdSeparator != null)
                          {
                            i = R.id.view_job_info;
                            View jobInfoView = ViewBindings.findChildViewById(view, i);
                            if (jobInfoView != null)
                            {
                              ContentJobInfoBinding jobInfo = ContentJobInfoBinding.bind(jobInfoView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                              i = R.id.view_job_working_details;
                              View workingDetailsView = ViewBindings.findChildViewById(view, i);
                              if (workingDetailsView != null)
                              {
                                JobWorkingDetailsBinding workingDetails = JobWorkingDetailsBinding.bind(workingDetailsView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                i = R.id.view_map_display;
                                View mapView = ViewBindings.findChildViewById(view, i);
                                if (mapView != null)
                                {
                                  MapDisplayBinding map = MapDisplayBinding.bind(mapView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                  i = R.id.view_perks_benefits;
                                  View perksView = ViewBindings.findChildViewById(view, i);
                                  if (perksView != null)
                                  {
                                    PerksBenefitsBinding perks = PerksBenefitsBinding.bind(perksView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                    i = R.id.view_recruiter_card;
                                    View recruiterView = ViewBindings.findChildViewById(view, i);
                                    if (recruiterView != null)
                                    {
                                      RecruiterBinding recruiter = (RecruiterBinding)androidx.databinding.DataBindingUtil.bind(recruiterView);
                                      i = R.id.view_see_all_container;
                                      View seeAllView = ViewBindings.findChildViewById(view, i);
                                      if (seeAllView != null)
                                      {
                                        SeeAllTextExpanderBinding seeAll = SeeAllTextExpanderBinding.bind(seeAllView);
                                        i = R.id.view_skills_required;
                                        View skillsView = ViewBindings.findChildViewById(view, i);
                                        if (skillsView != null) {
                                          SkillsRequiredBinding skills = SkillsRequiredBinding.bind(skillsView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                          // The root itself is cast to ConstraintLayout. Any other
                                          // root type fails here with ClassCastException, even
                                          // when every child is present.
                                          return new JobPreviewBinding((ConstraintLayout)view, nextButton, descriptionView, detailsScrollView, backgroundView, detailsView, shimmerView, titleView, aboutCompany, basicDetails, firstSeparator, secondSeparator, thirdSeparator, jobInfo, workingDetails, map, perks, recruiter, seeAll, skills);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null, and i still holds that lookup's id. For example,
    // a missing second separator gives "Missing required view with ID: " followed by the full
    // resource name of view_job_details_separator_2.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Inflates without attaching, so the inflater returns the new layout root rather than parent,
   * while parent still supplies the layout params. The view is then added by hand when requested.
   * parent must be non-null when attachToParent is true.
   */
  public static JobPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    View view = inflater.inflate(R.layout.fragment_job_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // If bind throws, a view already added to parent above stays attached.
    return bind(view);
  }
  
  public ConstraintLayout getRoot()
  {
    return rootLayout;
  }
}
