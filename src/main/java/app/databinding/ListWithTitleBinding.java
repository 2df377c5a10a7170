/*
 * Abstract binding for a RecyclerView and a text view named textViewEmpty, plus one protected
 * variable, mHandler. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the two views. mHandler stays null until a subclass assigns it,
 * because nothing in this class sets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

@SuppressWarnings("unchecked")
public abstract class ListWithTitleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView textViewEmpty;

  /**
   * This is typed VernacularStrings despite its name.
   */
  protected VernacularStrings mHandler;

  protected ListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.textViewEmpty = textViewEmpty;
  }
}
