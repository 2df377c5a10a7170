/*
 * Holds final references to an image, a RecyclerView and two text views, plus a protected
 * VernacularStrings view model field. The constructor just stores each view passed in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Nothing in this class writes this field; it is null until a subclass assigns it.
   */
  protected VernacularStrings mViewModel;

  protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
