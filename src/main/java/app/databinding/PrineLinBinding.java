/*
 * Exposes the toolbar, the app bar and an included RecommendedJobsBinding of a layout bound to a
 * PrineLinCategoryActivity. It also declares the strings and activity variables that the layout
 * binds. Only the three view references are assigned here, so both variables stay null in this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.document.PrineLinCategoryActivity;

import app.localization.VernacularStrings;

public abstract class PrineLinBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final AppBarLayout appBarLayout;

  public final RecommendedJobsBinding toolbarBinding;

  protected VernacularStrings strings;

  protected PrineLinCategoryActivity activity;

  protected PrineLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBarLayout, RecommendedJobsBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
