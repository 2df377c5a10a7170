/*
 * Holds a button, a nested ShimmerBinding, a RecyclerView and a text view, plus a
 * VernacularStrings object that implementations receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ButtonListBinding extends ViewDataBinding {
  protected VernacularStrings viewModel;

  public final AppCompatButton searchButton;

  public final ShimmerBinding loadingIndicator;

  public final RecyclerView resultsList;

  public final AppCompatTextView emptyView;

  /**
   * Parameter names differ from the fields they fill: applyButton becomes searchButton, itemCard
   * becomes loadingIndicator and titleText becomes emptyView, matched by position.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, ShimmerBinding itemCard, RecyclerView resultsList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = applyButton;
    this.loadingIndicator = itemCard;
    this.resultsList = resultsList;
    this.emptyView = titleText;
  }

  public abstract void setViewModel(VernacularStrings viewModel);
}
