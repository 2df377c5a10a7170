/*
 * Holds the views of a screen that hosts a fragment: the fragment container, back button, title,
 * toolbar and root layout. It also has a protected VernacularStrings slot for labels.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

public abstract class ToolbarFragmentBinding2 extends ViewDataBinding {
protected VernacularStrings viewModel;
/**
 * A FragmentContainerView is where a FragmentManager places fragments. This binding only keeps a
 * reference to it.
 */
public final FragmentContainerView fragmentContainer;
public final AppCompatImageButton backButton;
public final AppCompatTextView titleText;
public final Toolbar toolbar;
public final ConstraintLayout rootLayout;
/**
 * The views map by position onto the fields, in the order declared above.
 */
protected ToolbarFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
    FragmentContainerView fragmentContainer, AppCompatImageButton backButton,
    AppCompatTextView titleText, Toolbar toolbar, ConstraintLayout rootLayout) {
  super(_bindingComponent, _root, _localFieldCount);
  this.fragmentContainer = fragmentContainer;
  this.backButton = backButton;
  this.titleText = titleText;
  this.toolbar = toolbar;
  this.rootLayout = rootLayout;
}
}
