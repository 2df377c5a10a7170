/*
 * Holds the toolbar, app bar and an included shimmer binding of one layout, plus protected slots
 * for a VernacularStrings model and a DocumentSubCategoryListActivity.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.document.DocumentSubCategoryListActivity;

import app.localization.VernacularStrings;

public abstract class AppBarBinding4 extends ViewDataBinding {
protected VernacularStrings viewModel;
protected DocumentSubCategoryListActivity activity;
public final Toolbar toolbar;
public final AppBarLayout appBar;
public final ShimmerRecyclerBinding2 toolbarInclude;
/**
 * Subclasses pass the found views in this fixed order. The int is the count of observable local
 * fields that ViewDataBinding sets up listeners for.
 */
protected AppBarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
    Toolbar toolbar, AppBarLayout appBar, ShimmerRecyclerBinding2 toolbarInclude) {
  super(_bindingComponent, _root, _localFieldCount);
  this.toolbar = toolbar;
  this.appBar = appBar;
  this.toolbarInclude = toolbarInclude;
}
}
