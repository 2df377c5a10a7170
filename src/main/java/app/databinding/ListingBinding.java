/*
 * Stores references for a list layout: an apply button, two nested bindings of included layouts,
 * two containers and a RecyclerView. It also has two protected variable fields for subclasses. The
 * constructor only forwards the first three arguments to ViewDataBinding and copies the rest.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.MultiChoiceBottomSheet2;

public abstract class ListingBinding extends ViewDataBinding {
  /**
   * viewModel holds the MultiChoiceBottomSheet2 object, while the VernacularStrings object goes in
   * viewModelItem.
   */
  protected MultiChoiceBottomSheet2 viewModel;

  protected VernacularStrings viewModelItem;

  public final AppCompatButton applyButton;

  /**
   * headerView and loaderView are bindings, not views, so the views inside them are reached
   * through these objects.
   */
  public final ImageButtonTextBinding headerView;

  public final TitleBarBinding loaderView;

  public final LinearLayoutCompat containerOne;

  public final LinearLayoutCompat containerTwo;

  public final RecyclerView recyclerView;

  protected ListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, ImageButtonTextBinding headerView, TitleBarBinding loaderView,
      LinearLayoutCompat containerOne, LinearLayoutCompat containerTwo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.headerView = headerView;
    this.loaderView = loaderView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.recyclerView = recyclerView;
  }
}
