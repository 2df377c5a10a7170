/*
 * Holds direct references to the views of the job-editing screen and builds them from an inflated
 * view tree. inflate creates the tree from R.layout.activity_edit_job and passes it to bind. bind
 * finds each required view by id and binds the six included sub-layouts through their own binding
 * classes. If a view is absent, bind throws an exception naming the first missing id. Once built,
 * the instance never changes, and getRoot returns the top RelativeLayout that contains every
 * referenced view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public final class EditJobBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that type before storing it
   * here.
   */
  private final RelativeLayout rootView;

  /**
   * Fields typed as other bindings, such as this one, wrap included sub-layouts rather than single
   * views, so their inner views are reached through that binding's own fields.
   */
  public final WorkingDaysInputBinding additionalDetails;

  public final TextView addPerksText;

  public final TextView addSkillsText;

  public final ExperienceRequiredBinding experience;

  public final TextInputEditText industryInput;

  public final TextInputLayout industryLayout;

  public final ChipGroup skillsGroup;

  public final JobDescriptionBinding jobDescription;

  public final TextInputEditText locationInput;

  public final TextInputLayout locationLayout;

  public final MinEducationBinding minEducation;

  public final TextView perksText;

  public final TextInputEditText positionTypeInput;

  public final SalaryRangeBinding salary;

  public final TextView salaryTitleText;

  public final TextView skillsTitleText;

  public final HeaderLayoutBinding header;

  public final TextInputEditText titleInput;

  public final TextInputLayout titleLayout;

  public final TextInputLayout typeLayout;

  public final ChipGroup perksGroup;

  private EditJobBinding(RelativeLayout rootView,
      WorkingDaysInputBinding additionalDetails, TextView addPerksText,
      TextView addSkillsText, ExperienceRequiredBinding experience,
      TextInputEditText industryInput, TextInputLayout industryLayout,
      ChipGroup skillsGroup, JobDescriptionBinding jobDescription,
      TextInputEditText locationInput, TextInputLayout locationLayout,
      MinEducationBinding minEducation, TextView perksText,
      TextInputEditText positionTypeInput, SalaryRangeBinding salary,
      TextView salaryTitleText, TextView skillsTitleText,
      HeaderLayoutBinding header, TextInputEditText titleInput,
      TextInputLayout titleLayout, TextInputLayout typeLayout,
      ChipGroup perksGroup) {
    this.rootView = rootView;
    this.additionalDetails = additionalDetails;
    this.addPerksText = addPerksText;
    this.addSkillsText = addSkillsText;
    this.experience = experience;
    this.industryInput = industryInput;
    this.industryLayout = industryLayout;
    this.skillsGroup = skillsGroup;
    this.jobDescription = jobDescription;
    this.locationInput = locationInput;
    this.locationLayout = locationLayout;
    this.minEducation = minEducation;
    this.perksText = perksText;
    this.positionTypeInput = positionTypeInput;
    this.salary = salary;
    this.salaryTitleText = salaryTitleText;
    this.skillsTitleText = skillsTitleText;
    this.header = header;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.typeLayout = typeLayout;
    this.perksGroup = perksGroup;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must add it to a window or view itself.
   */
  public static EditJobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditJobBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, and the root is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first view that is absent under rootView, so only
   * that id is reported. rootView must itself be a RelativeLayout, since the final constructor
   * call casts it.
   */
  public static EditJobBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Only a run
    // where all lookups succeed returns from inside it.
    missingId: {
      id = R.id.chipgroup_edit_skills;
      ChipGroup skillsGroup = ViewBindings.findChildViewById(rootView, R.id.chipgroup_edit_skills);
      if (skillsGroup == null) {
        break missingId;
      }

      id = R.id.chipgrp_edit_job_perks;
      ChipGroup perksGroup = ViewBindings.findChildViewById(rootView, R.id.chipgrp_edit_job_perks);
      if (perksGroup == null) {
        break missingId;
      }

      id = R.id.edittext_job_industry;
      TextInputEditText industryInput = ViewBindings.findChildViewById(rootView, R.id.edittext_job_industry);
      if (industryInput == null) {
        break missingId;
      }

      id = R.id.edittext_job_location;
      TextInputEditText locationInput = ViewBindings.findChildViewById(rootView, R.id.edittext_job_location);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.edittext_job_position_type;
      TextInputEditText positionTypeInput = ViewBindings.findChildViewById(rootView, R.id.edittext_job_position_type);
      if (positionTypeInput == null) {
        break missingId;
      }

      id = R.id.edittext_job_title;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, R.id.edittext_job_title);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.textinputlayout_job_industry;
      TextInputLayout industryLayout = ViewBindings.findChildViewById(rootView, R.id.textinputlayout_job_industry);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_job_location;
      TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, R.id.textinputlayout_job_location);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_job_title;
      TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.textinputlayout_job_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_job_type;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, R.id.textinputlayout_job_type);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.textview_add_perks;
      TextView addPerksText = ViewBindings.findChildViewById(rootView, R.id.textview_add_perks);
      if (addPerksText == null) {
        break missingId;
      }

      id = R.id.textview_add_skills;
      TextView addSkillsText = ViewBindings.findChildViewById(rootView, R.id.textview_add_skills);
      if (addSkillsText == null) {
        break missingId;
      }

      id = R.id.textview_perks;
      TextView perksText = ViewBindings.findChildViewById(rootView, R.id.textview_perks);
      if (perksText == null) {
        break missingId;
      }

      id = R.id.textview_salary_title1;
      TextView salaryTitleText = ViewBindings.findChildViewById(rootView, R.id.textview_salary_title1);
      if (salaryTitleText == null) {
        break missingId;
      }

      id = R.id.textview_skills_title;
      TextView skillsTitleText = ViewBindings.findChildViewById(rootView, R.id.textview_skills_title);
      if (skillsTitleText == null) {
        break missingId;
      }

      id = R.id.view_additional_details;
      View viewAdditionalDetails = ViewBindings.findChildViewById(rootView, R.id.view_additional_details);
      if (viewAdditionalDetails == null) {
        break missingId;
      }
      // The included layout's root view goes to its own binding's bind, which does its own lookups
      // inside that subtree and can fail separately.
      WorkingDaysInputBinding additionalDetails = WorkingDaysInputBinding.bind(viewAdditionalDetails);

      id = R.id.view_experience;
      View viewExperience = ViewBindings.findChildViewById(rootView, R.id.view_experience);
      if (viewExperience == null) {
        break missingId;
      }
      // Unlike the other included layouts, this one is bound through the data binding library with
      // the default binding component rather than a plain one-argument bind.
      ExperienceRequiredBinding experience = ExperienceRequiredBinding.bind(viewExperience, androidx.databinding.DataBindingUtil.getDefaultComponent());

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding header = HeaderLayoutBinding.bind(viewHeader);

      id = R.id.view_job_description;
      View viewJobDescription = ViewBindings.findChildViewById(rootView, R.id.view_job_description);
      if (viewJobDescription == null) {
        break missingId;
      }
      JobDescriptionBinding jobDescription = JobDescriptionBinding.bind(viewJobDescription);

      id = R.id.view_min_education;
      View viewMinEducation = ViewBindings.findChildViewById(rootView, R.id.view_min_education);
      if (viewMinEducation == null) {
        break missingId;
      }
      MinEducationBinding minEducation = MinEducationBinding.bind(viewMinEducation);

      id = R.id.view_salary;
      View viewSalary = ViewBindings.findChildViewById(rootView, R.id.view_salary);
      if (viewSalary == null) {
        break missingId;
      }
      SalaryRangeBinding salary = SalaryRangeBinding.bind(viewSalary);

      // Throws ClassCastException here if the caller passed a root that is not a RelativeLayout.
      return new EditJobBinding((RelativeLayout) rootView, additionalDetails, addPerksText,
          addSkillsText, experience, industryInput, industryLayout, skillsGroup, jobDescription,
          locationInput, locationLayout, minEducation, perksText, positionTypeInput, salary,
          salaryTitleText, skillsTitleText, header, titleInput, titleLayout, typeLayout,
          perksGroup);
    }
    // Reached only through a break, when id holds the resource id of the missing view.
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
