/*
 * Keeps final references to a search layout's views: an included ToolbarBinding6, a card, a
 * progress bar, an AutoCompleteTextView dropdown, an image, a LinearLayoutCompat, a RecyclerView,
 * a SwipeRefreshLayout, a switch, a TextInputLayout and three text views. It also declares a
 * VernacularStrings variable for the layout's text. The constructor stores all thirteen views in
 * parameter order after forwarding the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class SearchListBinding4 extends ViewDataBinding {

  public final ToolbarBinding6 searchBar;

  public final CardView cardContainer;

  public final ContentLoadingProgressBar loadingProgress;

  public final AutoCompleteTextView dropdownBranch;

  public final AppCompatImageView backIcon;

  public final LinearLayoutCompat contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final SwitchCompat toggleSwitch;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView noResultsText;

  public final AppCompatTextView retryText;

  public final AppCompatTextView statusText;

  /**
   * Declared for the layout's localized text; nothing in this class reads or sets it.
   */
  protected VernacularStrings strings;

  /**
   * Each argument goes straight into its final field without a null check, so a null view only
   * shows up later as a NullPointerException where it is used.
   */
  protected SearchListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding6 searchBar, CardView cardContainer,
      ContentLoadingProgressBar loadingProgress, AutoCompleteTextView dropdownBranch,
      AppCompatImageView backIcon, LinearLayoutCompat contentLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SwitchCompat toggleSwitch,
      TextInputLayout inputLayout, AppCompatTextView noResultsText,
      AppCompatTextView retryText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.cardContainer = cardContainer;
    this.loadingProgress = loadingProgress;
    this.dropdownBranch = dropdownBranch;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toggleSwitch = toggleSwitch;
    this.inputLayout = inputLayout;
    this.noResultsText = noResultsText;
    this.retryText = retryText;
    this.statusText = statusText;
  }
}
