/*
 * Holds final references to a recycler view, a title text view and a progress view, each assigned
 * once by the constructor from its arguments. It declares no variables and no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final AppCompatTextView titleText;
  public final View progressView;

  protected RecyclerContainerBinding2(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, View progressView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.progressView = progressView;
  }

}
