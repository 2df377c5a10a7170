/*
 * Abstract data-binding base that holds final references to one button, a constraint layout, an
 * icon image, a linear container and six text views, all supplied once by a subclass constructor.
 * It also holds a protected localization-strings field for subclasses to read when binding text,
 * and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ContentBaseBinding extends ViewDataBinding {
   public final AppCompatButton buttonPrimary;
   public final ConstraintLayout containerLayout;
   public final AppCompatImageView imageViewIcon;
   public final LinearLayoutCompat linearLayoutContainer;
   public final AppCompatTextView textViewOne;
   public final AppCompatTextView textViewTwo;
   public final AppCompatTextView textViewThree;
   public final AppCompatTextView textViewFour;
   public final AppCompatTextView textViewFive;
   public final AppCompatTextView textViewSix;
   /**
    * No initializer here, so it stays null until a subclass assigns it.
    */
   protected VernacularStrings viewModel;

   /**
    * Calls the ViewDataBinding constructor first, as Java requires, then stores each view
    * reference. The six text views share one type, so a subclass that passes them in the wrong
    * order still compiles but binds the wrong view.
    */
   protected ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonPrimary, ConstraintLayout containerLayout, AppCompatImageView imageViewIcon, LinearLayoutCompat linearLayoutContainer, AppCompatTextView textViewOne, AppCompatTextView textViewTwo, AppCompatTextView textViewThree, AppCompatTextView textViewFour, AppCompatTextView textViewFive, AppCompatTextView textViewSix) {
      super(bindingComponent, root, localFieldCount);
      this.buttonPrimary = buttonPrimary;
      this.containerLayout = containerLayout;
      this.imageViewIcon = imageViewIcon;
      this.linearLayoutContainer = linearLayoutContainer;
      this.textViewOne = textViewOne;
      this.textViewTwo = textViewTwo;
      this.textViewThree = textViewThree;
      this.textViewFour = textViewFour;
      this.textViewFive = textViewFive;
      this.textViewSix = textViewSix;
   }
}
