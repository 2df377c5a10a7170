/*
 * Abstract base for a layout holding a button, an included header binding and a pager that does
 * not swipe; subclasses supply those three views through the constructor and fill the labels
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.NonSwipeViewPager;

import app.localization.VernacularStrings;

public abstract class ViewPagerBinding extends ViewDataBinding {

  @Bindable
  protected VernacularStrings labels;
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final HeaderLayoutBinding header;
  @NonNull
  public final NonSwipeViewPager pager;

  /**
   * Keeps the three views in final, non-null fields and passes localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, HeaderLayoutBinding header, NonSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.header = header;
    this.pager = pager;
  }

}
