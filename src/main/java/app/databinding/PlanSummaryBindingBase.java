/*
 * Abstract data-binding base that only stores final references to a layout's views: five
 * constraint barriers, four cards, the root constraint layout, two images and fifteen text views.
 * A subclass constructor supplies every reference in one call, and the values never change
 * afterward. It declares no variables, no dirty flags and no binding logic, so any code that
 * writes to these views lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike ContentBaseBinding, it has no localization-strings field, so a subclass that binds text
 * must declare its own source.
 */
public abstract class PlanSummaryBindingBase extends ViewDataBinding {
   /**
    * Barriers are ConstraintLayout helpers that position views against the edge of a group of
    * views; this class keeps them only as references.
    */
   public final Barrier barrierOne;
   public final Barrier barrierTwo;
   public final Barrier barrierThree;
   public final Barrier barrierFour;
   public final Barrier barrierFive;
   public final CardView cardViewOne;
   public final CardView cardViewTwo;
   public final CardView cardViewThree;
   public final CardView cardViewFour;
   public final ConstraintLayout layoutRoot;
   public final AppCompatImageView imageViewOne;
   /**
    * The second image is a plain ImageView, while the first is an AppCompatImageView, so a
    * subclass must pass a view of the matching type for each.
    */
   public final ImageView imageViewTwo;
   public final AppCompatTextView textViewOne;
   public final AppCompatTextView textViewTwo;
   public final AppCompatTextView textViewThree;
   public final AppCompatTextView textViewFour;
   public final AppCompatTextView textViewFive;
   public final AppCompatTextView textViewSix;
   public final AppCompatTextView textViewSeven;
   public final AppCompatTextView textViewEight;
   public final AppCompatTextView textViewNine;
   public final AppCompatTextView textViewTen;
   public final AppCompatTextView textViewEleven;
   public final AppCompatTextView textViewTwelve;
   public final AppCompatTextView textViewThirteen;
   public final AppCompatTextView textViewFourteen;
   public final AppCompatTextView textViewFifteen;

   /**
    * The superclass call comes first, as Java requires, and then each of the 27 references is
    * stored. The parameters follow the field order, and the fifteen text views share one type, so
    * swapping two of them compiles but binds the wrong view.
    */
   protected PlanSummaryBindingBase(Object bindingComponent, View root, int localFieldCount, Barrier barrierOne, Barrier barrierTwo, Barrier barrierThree, Barrier barrierFour, Barrier barrierFive, CardView cardViewOne, CardView cardViewTwo, CardView cardViewThree, CardView cardViewFour, ConstraintLayout layoutRoot, AppCompatImageView imageViewOne, ImageView imageViewTwo, AppCompatTextView textViewOne, AppCompatTextView textViewTwo, AppCompatTextView textViewThree, AppCompatTextView textViewFour, AppCompatTextView textViewFive, AppCompatTextView textViewSix, AppCompatTextView textViewSeven, AppCompatTextView textViewEight, AppCompatTextView textViewNine, AppCompatTextView textViewTen, AppCompatTextView textViewEleven, AppCompatTextView textViewTwelve, AppCompatTextView textViewThirteen, AppCompatTextView textViewFourteen, AppCompatTextView textViewFifteen) {
      super(bindingComponent, root, localFieldCount);
      this.barrierOne = barrierOne;
      this.barrierTwo = barrierTwo;
      this.barrierThree = barrierThree;
      this.barrierFour = barrierFour;
      this.barrierFive = barrierFive;
      this.cardViewOne = cardViewOne;
      this.cardViewTwo = cardViewTwo;
      this.cardViewThree = cardViewThree;
      this.cardViewFour = cardViewFour;
      this.layoutRoot = layoutRoot;
      this.imageViewOne = imageViewOne;
      this.imageViewTwo = imageViewTwo;
      this.textViewOne = textViewOne;
      this.textViewTwo = textViewTwo;
      this.textViewThree = textViewThree;
      this.textViewFour = textViewFour;
      this.textViewFive = textViewFive;
      this.textViewSix = textViewSix;
      this.textViewSeven = textViewSeven;
      this.textViewEight = textViewEight;
      this.textViewNine = textViewNine;
      this.textViewTen = textViewTen;
      this.textViewEleven = textViewEleven;
      this.textViewTwelve = textViewTwelve;
      this.textViewThirteen = textViewThirteen;
      this.textViewFourteen = textViewFourteen;
      this.textViewFifteen = textViewFifteen;
   }
}
