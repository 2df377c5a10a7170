/*
 * Declares the views of a search list screen with two buttons and a checkbox, plus a protected
 * VernacularStrings model for subclasses to bind. The header is an included layout, so it is held
 * as its own HeaderLayoutBinding rather than as a view. Every field except viewModel is final and
 * set in the constructor in the order of its parameters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class SearchListBinding3 extends ViewDataBinding {
  public final AppCompatButton buttonPrimary;

  public final AppCompatButton buttonSecondary;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  /**
   * A nested binding, not a View; its views are reached through its own fields.
   */
  public final HeaderLayoutBinding headerLayout;

  public final NestedScrollView scrollView2;

  public final RecyclerView recyclerView2;

  public final SearchView searchView;

  public final View divider;

  /**
   * Not final and not set here, so it stays null until a value is stored.
   */
  protected VernacularStrings viewModel;

  protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPrimary, AppCompatButton buttonSecondary,
      AppCompatCheckBox checkBox, ConstraintLayout container, AppCompatTextView titleText,
          HeaderLayoutBinding headerLayout, NestedScrollView scrollView2,
      RecyclerView recyclerView2, SearchView searchView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.checkBox = checkBox;
    this.container = container;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.scrollView2 = scrollView2;
    this.recyclerView2 = recyclerView2;
    this.searchView = searchView;
    this.divider = divider;
  }
}
