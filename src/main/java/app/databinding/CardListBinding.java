/*
 * Holds references to a card-based list layout: the card root, a RecyclerView, and title, subtitle
 * and footer text views. The constructor passes its first three arguments to ViewDataBinding and
 * then stores the five views as final fields, so they stay fixed for the life of the binding.
 * viewModel stays unset until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class CardListBinding extends ViewDataBinding {
  public final CardView cardRoot;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  protected VernacularStrings viewModel;

  protected CardListBinding(final Object bindingComponent, final View root, final int localFieldCount,
      final CardView cardRoot, final RecyclerView recyclerView,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText,
      final AppCompatTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.cardRoot = cardRoot;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
