/*
 * Holds, as final public fields, the views of a job-details screen: an app bar with a collapsing
 * toolbar and a Toolbar, two constraint layouts inside a coordinator layout, logo and cover
 * images, a progress bar, a RecyclerView, nine text views and a NoJobsBinding. The protected
 * viewModel slot, typed VernacularStrings, is left for subclasses to set and read; this class
 * never assigns it. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.localization.VernacularStrings;

public abstract class JobDetailsBinding3 extends ViewDataBinding {

  protected VernacularStrings viewModel;

  // views
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout bodyLayout;
  public final CoordinatorLayout coordinatorLayout;
  public final AppCompatImageView logoView;
  public final AppCompatImageView coverImage;
  public final NoJobsBinding headerBinding;
  public final ProgressBar progressBar;
  public final RecyclerView listView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView companyText;
  public final AppCompatTextView locationText;
  public final AppCompatTextView salaryText;
  public final AppCompatTextView typeText;
  public final AppCompatTextView experienceText;
  public final AppCompatTextView deadlineText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView countText;
  public final Toolbar toolbar;

  /**
   * Takes twenty-three parameters, twenty of them views or a nested binding. The nine
   * AppCompatTextView parameters come in a row, as do the two ConstraintLayouts and the two
   * AppCompatImageViews, so the compiler accepts any order among them. The caller's argument order
   * alone decides which view lands in titleText, salaryText and the rest, and reordering
   * parameters without updating every subclass call would swap views silently.
   */
  protected JobDetailsBinding3(Object bindingComponent, View root, int localFieldCount,
                               AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                               ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                               CoordinatorLayout coordinatorLayout, AppCompatImageView logoView,
                               AppCompatImageView coverImage, NoJobsBinding headerBinding,
                               ProgressBar progressBar, RecyclerView listView, AppCompatTextView titleText,
                               AppCompatTextView companyText, AppCompatTextView locationText, AppCompatTextView salaryText,
                               AppCompatTextView typeText, AppCompatTextView experienceText, AppCompatTextView deadlineText,
                               AppCompatTextView statusText, AppCompatTextView countText, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.logoView = logoView;
    this.coverImage = coverImage;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.listView = listView;
    this.titleText = titleText;
    this.companyText = companyText;
    this.locationText = locationText;
    this.salaryText = salaryText;
    this.typeText = typeText;
    this.experienceText = experienceText;
    this.deadlineText = deadlineText;
    this.statusText = statusText;
    this.countText = countText;
    this.toolbar = toolbar;
  }
}
