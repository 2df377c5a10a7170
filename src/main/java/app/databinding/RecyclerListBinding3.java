/*
 * Keeps final references to a ConstraintLayout, a RecyclerView and a text view, and declares a
 * VernacularStrings variable that this class does not assign. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  protected VernacularStrings strings;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
