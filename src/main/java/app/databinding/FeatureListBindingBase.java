/*
 * Base binding for a list screen holding an empty-message text, a child header binding and a
 * RecyclerView, stored by the constructor as final fields, with a VernacularStrings viewModel slot
 * for subclasses. It binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class FeatureListBindingBase extends ViewDataBinding {
  public final AppCompatTextView emptyMessage;

  public final HeaderLayoutBinding featureSection;

  public final RecyclerView featureList;

  protected FeatureListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyMessage, HeaderLayoutBinding featureSection, RecyclerView featureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.featureSection = featureSection;
    this.featureList = featureList;
  }

  protected VernacularStrings viewModel;
}
