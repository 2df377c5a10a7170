/*
 * Holds, as final public fields, the views of a screen built from sections. These include chip
 * groups, add buttons, four frames, four RecyclerViews, four ShimmerFrameLayouts, header and plain
 * text views, dividers, and two sections typed with other binding classes of this package. It
 * keeps a protected VernacularStrings viewModel and declares setViewModel abstract, so each
 * concrete subclass decides how a new view model is stored and when views are rebound. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * copies every remaining argument into the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class ShimmerJobsBinding extends ViewDataBinding {

  protected VernacularStrings viewModel;


  /**
   * This class gives setViewModel no body. The viewModel field reflects a new value only if the
   * subclass's implementation stores it there.
   */
  public abstract void setViewModel(VernacularStrings viewModel);

  // views
  public final ChipGroup preferenceChips;
  public final ChipGroup languageChips;
  public final AppCompatImageButton achievementAddButton;
  public final AppCompatImageButton experienceAddButton;
  public final AppCompatImageButton languageAddButton;
  public final AppCompatImageButton preferenceAddButton;
  public final AppCompatImageButton certificationAddButton;
  public final AppCompatImageButton educationAddButton;
  public final FrameLayout leftFrame;
  public final FrameLayout centerFrame;
  public final FrameLayout rightFrame;
  public final FrameLayout bottomFrame;
  public final RecyclerView certificationRecycler;
  public final RecyclerView achievementRecycler;
  public final RecyclerView educationRecycler;
  public final RecyclerView experienceRecycler;
  public final ShimmerFrameLayout achievementShimmer;
  public final ShimmerFrameLayout certificationShimmer;
  public final ShimmerFrameLayout educationShimmer;
  public final ShimmerFrameLayout experienceShimmer;
  public final AppCompatTextView headerCertifications;
  public final AppCompatTextView headerEducations;
  public final AppCompatTextView headerLanguages;
  public final AppCompatTextView textD;
  public final AppCompatTextView textE;
  public final AppCompatTextView textF;
  public final AppCompatTextView headerAchievements;
  public final AppCompatTextView textH;
  public final AppCompatTextView textI;
  public final View separatorView;
  /**
   * Unlike its neighbours, this field and skillsSection hold binding objects rather than View
   * instances, so they are reached as objects, not cast to views.
   */
  public final TextInputBinding locationSalarySection;
  public final View dividerA;
  public final View dividerB;
  public final View dividerC;
  public final View dividerD;
  public final View dividerE;
  public final View dividerF;
  public final View dividerG;
  public final SkillsRequiredBinding skillsSection;

  /**
   * Forty positional arguments. The many same-typed runs (headerCertifications to textI, dividerA to dividerG,
   * certificationRecycler to experienceRecycler) compile in any order, so the subclass's order alone decides which view lands
   * in each field.
   */
  protected ShimmerJobsBinding(Object bindingComponent, View root, int localFieldCount,
                               ChipGroup preferenceChips, ChipGroup languageChips, AppCompatImageButton achievementAddButton,
                               AppCompatImageButton experienceAddButton, AppCompatImageButton languageAddButton,
                               AppCompatImageButton preferenceAddButton, AppCompatImageButton certificationAddButton,
                               AppCompatImageButton educationAddButton, FrameLayout leftFrame, FrameLayout centerFrame,
                               FrameLayout rightFrame, FrameLayout bottomFrame, RecyclerView certificationRecycler,
                               RecyclerView achievementRecycler, RecyclerView educationRecycler, RecyclerView experienceRecycler,
                               ShimmerFrameLayout achievementShimmer, ShimmerFrameLayout certificationShimmer, ShimmerFrameLayout educationShimmer,
                               ShimmerFrameLayout experienceShimmer, AppCompatTextView headerCertifications, AppCompatTextView headerEducations,
                               AppCompatTextView headerLanguages, AppCompatTextView textD, AppCompatTextView textE,
                               AppCompatTextView textF, AppCompatTextView headerAchievements, AppCompatTextView textH,
                               AppCompatTextView textI, View separatorView, TextInputBinding locationSalarySection,
                               View dividerA, View dividerB, View dividerC, View dividerD,
                               View dividerE, View dividerF, View dividerG,
                               SkillsRequiredBinding skillsSection) {
    // ViewDataBinding is initialised before any field is assigned, because Java requires the super
    // call first. The view fields are final, so these assignments are the only place they are ever
    // set, and a null argument leaves its field null for the binding's lifetime.
    super(bindingComponent, root, localFieldCount);
    this.preferenceChips = preferenceChips;
    this.languageChips = languageChips;
    this.achievementAddButton = achievementAddButton;
    this.experienceAddButton = experienceAddButton;
    this.languageAddButton = languageAddButton;
    this.preferenceAddButton = preferenceAddButton;
    this.certificationAddButton = certificationAddButton;
    this.educationAddButton = educationAddButton;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
    this.certificationRecycler = certificationRecycler;
    this.achievementRecycler = achievementRecycler;
    this.educationRecycler = educationRecycler;
    this.experienceRecycler = experienceRecycler;
    this.achievementShimmer = achievementShimmer;
    this.certificationShimmer = certificationShimmer;
    this.educationShimmer = educationShimmer;
    this.experienceShimmer = experienceShimmer;
    this.headerCertifications = headerCertifications;
    this.headerEducations = headerEducations;
    this.headerLanguages = headerLanguages;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.headerAchievements = headerAchievements;
    this.textH = textH;
    this.textI = textI;
    this.separatorView = separatorView;
    this.locationSalarySection = locationSalarySection;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.skillsSection = skillsSection;
  }
}
