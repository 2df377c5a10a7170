/*
 * Binds a shimmer loading layout: one ShimmerFrameLayout and seven plain placeholder views. The
 * constructor builds the ViewDataBinding base and stores each view in a final field. No view model
 * or binding logic is declared, so animation control goes through the shimmer field.
 */
package app.databinding;

import android.view.View;

public abstract class ShimmerPlaceholderBinding3 extends androidx.databinding.ViewDataBinding {

    protected ShimmerPlaceholderBinding3(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.shimmer.ShimmerFrameLayout shimmer, View placeholderA, View placeholderB, View placeholderC, View placeholderD, View placeholderE, View placeholderF, View placeholderG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmer = shimmer;
        this.placeholderA = placeholderA;
        this.placeholderB = placeholderB;
        this.placeholderC = placeholderC;
        this.placeholderD = placeholderD;
        this.placeholderE = placeholderE;
        this.placeholderF = placeholderF;
        this.placeholderG = placeholderG;
    }

    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public final View placeholderA;

    public final View placeholderB;

    public final View placeholderC;

    public final View placeholderD;

    public final View placeholderE;

    public final View placeholderF;

    public final View placeholderG;
}
