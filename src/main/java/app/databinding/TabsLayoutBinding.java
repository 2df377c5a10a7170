/*
 * Abstract binding base for a layout with a recycler view, a tab layout and a text view; concrete
 * subclasses implement setStrings and bind from the protected strings field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TabsLayoutBinding
    extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.appcompat.widget.AppCompatTextView textView;

  protected VernacularStrings strings;

  protected TabsLayoutBinding(Object bindingComponent, View root,
      int localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView textView) {
    // localFieldCount sizes the superclass's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView = textView;
  }

  public abstract void setStrings(VernacularStrings strings);
}
