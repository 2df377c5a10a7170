/*
 * Holds the root, a RecyclerView, a title and an emptyText view of a list layout. It also has a
 * protected VernacularStrings slot that a subclass can read labels from.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
protected VernacularStrings viewModel;
public final ConstraintLayout rootLayout;
public final RecyclerView recyclerView;
public final AppCompatTextView titleText;
public final AppCompatTextView emptyText;
/**
 * No setter for viewModel exists at this level, so assigning it is left to subclasses.
 */
protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView titleText,
    AppCompatTextView emptyText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.rootLayout = rootLayout;
  this.recyclerView = recyclerView;
  this.titleText = titleText;
  this.emptyText = emptyText;
}
}
