/*
 * Defines the binding base for a searchable picker screen. It holds a SearchView over a
 * RecyclerView in a NestedScrollView, a select-all check box, cancel and confirm buttons, a title
 * and a divider, all within a ConstraintLayout. The constructor forwards the binding bookkeeping
 * to ViewDataBinding and then keeps each view in a public final field. sectionView holds a child
 * binding of an included header layout, not a view.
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

public abstract class PickerSearchBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatCheckBox selectAllCheckBox;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final HeaderLayoutBinding sectionView;

  public final NestedScrollView scrollView;

  public final RecyclerView itemsList;

  public final SearchView searchView;

  public final View dividerView;

  /**
   * Protected slot for the VernacularStrings view model. This class declares no setter and never
   * assigns it, so it stays null unless a subclass writes it.
   */
  protected VernacularStrings mViewModel;

  protected PickerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      AppCompatCheckBox selectAllCheckBox, ConstraintLayout container, AppCompatTextView titleText,
      HeaderLayoutBinding sectionView, NestedScrollView scrollView, RecyclerView itemsList,
      SearchView searchView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.container = container;
    this.titleText = titleText;
    this.sectionView = sectionView;
    this.scrollView = scrollView;
    this.itemsList = itemsList;
    this.searchView = searchView;
    this.dividerView = dividerView;
  }
}
