/*
 * Binds the job preview screen by finding each required child view by id under a ConstraintLayout
 * root and wrapping each included section in its own binding. bind performs the lookups in a fixed
 * order and creates each sub-binding as soon as its container is found. It stops at the first
 * missing view and throws a NullPointerException that names that id. inflate inflates the layout
 * unattached, optionally adds it to the parent, and then delegates to bind, so both entry points
 * end in the same checks.
 */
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
 * Unlike the ViewDataBinding classes beside it, this is a plain final class with no binding
 * variables and no dirty tracking. It only holds the references that bind gathers once.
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
   * The field is private and exposed through getRoot; bind fills it with the root view itself,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;
  public final SeeAllTextExpanderBinding seeAllBinding;
  public final SkillsRequiredBinding skillsBinding;
  public final TextView titleText;
  public final NestedScrollView scrollView;
  
  /**
   * The constructor is private, so instances come only from bind. Its parameter order differs from
   * the field order, so new views must be matched by name, not by position.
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
   * Every view is required and there is no optional branch, so a layout that lacks any of these
   * ids fails here instead of leaving a null field.
   */
  public static JobPreviewBinding bind(View view)
  {
    // id tracks the view being looked up, for the error message
    int id = R.id.button_next;
    // findChildViewById returns null when no descendant has the id, and the cast passes that null
    // through. A view of a different class would raise ClassCastException instead of the
    // missing-view error.
    AppCompatButton nextButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
    if (nextButton != null)
    {
      id = R.id.jobDescriptionTv;
      TextView descriptionView = (TextView)ViewBindings.findChildViewById(view, id);
      if (descriptionView != null)
      {
        id = R.id.jobDetailsScrollView;
        NestedScrollView detailsScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
        if (detailsScrollView != null)
        {
          id = R.id.layout_background_job_details;
          RelativeLayout backgroundView = (RelativeLayout)ViewBindings.findChildViewById(view, id);
          if (backgroundView != null)
          {
            id = R.id.layout_job_details;
            ConstraintLayout detailsView = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (detailsView != null)
            {
              id = R.id.shimmer_job_details_loader;
              ShimmerFrameLayout shimmerView = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, id);
              if (shimmerView != null)
              {
                id = R.id.textview_job_description_title;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                if (titleView != null)
                {
                  id = R.id.view_about_company;
                  View aboutCompanyView = ViewBindings.findChildViewById(view, id);
                  if (aboutCompanyView != null)
                  {
                    // DataBindingUtil.bind returns a generic binding that is cast here, so the
                    // included layout must produce an AboutCompanyBinding or the cast fails.
                    AboutCompanyBinding aboutCompany = (AboutCompanyBinding)androidx.databinding.DataBindingUtil.bind(aboutCompanyView);
                    id = R.id.view_job_basic_details;
                    View basicDetailsView = ViewBindings.findChildViewById(view, id);
                    if (basicDetailsView != null)
                    {
                      // This section's binding comes from JobBasicDetailsBinding.inflate, given
                      // the view already found, rather than from a bind call like the other
                      // sections.
                      JobBasicDetailsBinding basicDetails = JobBasicDetailsBinding.inflate(basicDetailsView);
                      id = R.id.view_job_details_separator_1;
                      View firstSeparator = ViewBindings.findChildViewById(view, id);
                      if (firstSeparator != null)
                      {
                        id = R.id.view_job_details_separator_2;
                        View secondSeparator = ViewBindings.findChildViewById(view, id);
                        if (secondSeparator != null)
                        {
                          id = R.id.view_job_details_separator_3;
                          View thirdSeparator = ViewBindings.findChildViewById(view, id);
                          if (thirdSeparator != null)
                          {
                            id = R.id.view_job_info;
                            View jobInfoView = ViewBindings.findChildViewById(view, id);
                            if (jobInfoView != null)
                            {
                              // This binding is built with the default DataBindingComponent, and
                              // so are the working details, map, perks and skills bindings.
                              ContentJobInfoBinding jobInfo = ContentJobInfoBinding.bind(jobInfoView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                              id = R.id.view_job_working_details;
                              View workingDetailsView = ViewBindings.findChildViewById(view, id);
                              if (workingDetailsView != null)
                              {
                                JobWorkingDetailsBinding workingDetails = JobWorkingDetailsBinding.bind(workingDetailsView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                id = R.id.view_map_display;
                                View mapView = ViewBindings.findChildViewById(view, id);
                                if (mapView != null)
                                {
                                  MapDisplayBinding map = MapDisplayBinding.bind(mapView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                  id = R.id.view_perks_benefits;
                                  View perksView = ViewBindings.findChildViewById(view, id);
                                  if (perksView != null)
                                  {
                                    PerksBenefitsBinding perks = PerksBenefitsBinding.bind(perksView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                    id = R.id.view_recruiter_card;
                                    View recruiterView = ViewBindings.findChildViewById(view, id);
                                    if (recruiterView != null)
                                    {
                                      // The recruiter section uses the same generic
                                      // DataBindingUtil.bind and cast as the about-company
                                      // section.
                                      RecruiterBinding recruiter = (RecruiterBinding)androidx.databinding.DataBindingUtil.bind(recruiterView);
                                      id = R.id.view_see_all_container;
                                      View seeAllView = ViewBindings.findChildViewById(view, id);
                                      if (seeAllView != null)
                                      {
                                        // The see-all binding's bind takes only the view, with no
                                        // binding component.
                                        SeeAllTextExpanderBinding seeAll = SeeAllTextExpanderBinding.bind(seeAllView);
                                        id = R.id.view_skills_required;
                                        View skillsView = ViewBindings.findChildViewById(view, id);
                                        // If this last lookup fails, the eight sub-bindings
                                        // already built are dropped and the method throws.
                                        if (skillsView != null) {
                                          SkillsRequiredBinding skills = SkillsRequiredBinding.bind(skillsView, androidx.databinding.DataBindingUtil.getDefaultComponent());
                                          // The root is cast without a check, so a layout whose
                                          // root is not a ConstraintLayout makes bind throw
                                          // ClassCastException here, after every lookup has
                                          // succeeded.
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
    // Reached only after a lookup returned null, and id still holds that lookup's id. For example,
    // a missing second separator gives "Missing required view with ID: " followed by the full
    // resource name of view_job_details_separator_2.
    String resourceName = view.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that want to catch this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * parent is used for layout parameters during inflation and for addView; if attachToParent is
   * true, a null parent throws.
   */
  public static JobPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // The view is inflated unattached and added by hand afterwards, so the returned view is the
    // inflated root itself rather than the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View view = inflater.inflate(R.layout.fragment_job_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after addView, so if a view is missing the exception is thrown after the inflated
    // view is already attached to parent.
    return bind(view);
  }
  
  /**
   * Returns the same view that was passed to bind as the root.
   */
  public ConstraintLayout getRoot()
  {
    return rootLayout;
  }
}
