/*
 * Defines the binding base for a toolbar layout that embeds a child CompanyDetailsBinding3
 * binding, kept in content; setActivity is abstract, and mActivity and mViewModel are protected
 * slots this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.activities.company.CompanyDetailsActivity;

import app.localization.VernacularStrings;

public abstract class CompanyDetailsToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * A child binding object for an included layout, not a view.
   */
  public final CompanyDetailsBinding3 content;

  protected CompanyDetailsActivity mActivity;

  protected VernacularStrings mViewModel;

  protected CompanyDetailsToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, CompanyDetailsBinding3 appBarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.content = appBarContent;
  }

  public abstract void setActivity(CompanyDetailsActivity activity);
}
