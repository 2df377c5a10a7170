/*
 * Holds the toolbar, app bar and an included ShimmerListBinding3 for an employment-history layout,
 * storing each one after ViewDataBinding is initialised. mViewModel and mActivity are never
 * assigned here, so they stay null until a subclass sets them. contentToolbar is a nested binding,
 * not a view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.profile.EmploymentHistoryActivity;

import app.localization.VernacularStrings;

public abstract class EmploymentHistoryBinding extends ViewDataBinding {

  public final Toolbar toolbar;
  public final AppBarLayout appBarLayout;
  public final ShimmerListBinding3 contentToolbar;
  protected VernacularStrings mViewModel;
  protected EmploymentHistoryActivity mActivity;

  protected EmploymentHistoryBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final Toolbar toolbar, final AppBarLayout appBarLayout,
      final ShimmerListBinding3 contentToolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.contentToolbar = contentToolbar;
  }
}
