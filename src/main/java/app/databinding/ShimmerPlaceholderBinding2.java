/*
 * Abstract binding base that keeps a ShimmerFrameLayout and seven plain views as final public
 * fields, stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding2 extends ViewDataBinding {

  public final ShimmerFrameLayout shimmerLayout;

  public final View placeholderA;

  public final View placeholderB;

  public final View placeholderC;

  public final View placeholderD;

  public final View placeholderE;

  public final View placeholderF;

  public final View placeholderG;

  protected ShimmerPlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View placeholderA, View placeholderB, View placeholderC,
      View placeholderD, View placeholderE, View placeholderF, View placeholderG) {
    // The super call runs first. The shimmer layout and the seven views are then assigned in
    // parameter order, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.placeholderA = placeholderA;
    this.placeholderB = placeholderB;
    this.placeholderC = placeholderC;
    this.placeholderD = placeholderD;
    this.placeholderE = placeholderE;
    this.placeholderF = placeholderF;
    this.placeholderG = placeholderG;
  }
}
