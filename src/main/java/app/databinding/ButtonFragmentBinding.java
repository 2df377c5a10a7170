package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

/**
 * Base for a fragment container with a button. loaderView is the binding of an included loader
 * layout.
 */
public abstract class ButtonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HeaderLayoutBinding loaderView;

  @Bindable
  protected VernacularStrings mViewModel;

  protected ButtonFragmentBinding(Object object, View view, int i, AppCompatButton appCompatButton, FragmentContainerView fragmentContainerView, HeaderLayoutBinding headerLayoutBinding) {
    super(object, view, i);
    this.button = appCompatButton;
    this.fragmentContainer = fragmentContainerView;
    this.loaderView = headerLayoutBinding;
  }
}
