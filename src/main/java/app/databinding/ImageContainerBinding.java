package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizedStrings;

public abstract class ImageContainerBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RelativeLayout container;

  protected LocalizedStrings viewModel;

  protected ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setViewModel(LocalizedStrings viewModel);
}
