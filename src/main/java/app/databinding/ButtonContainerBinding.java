/*
 * Holds three LinearLayoutCompat containers and four divider views of a data-bound layout as final
 * fields. A subclass sets them through the one protected constructor, passing views it has already
 * located.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonContainerBinding extends ViewDataBinding {

  public final LinearLayoutCompat topContainer;

  public final LinearLayoutCompat middleContainer;

  public final LinearLayoutCompat bottomContainer;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  protected ButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat topContainer, LinearLayoutCompat middleContainer,
      LinearLayoutCompat bottomContainer, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider) {
    // The base constructor takes the binding component, the root view and the count of observed
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }
}
