/*
 * Abstract base holding a video card's views as public final references, set once by the
 * constructor from what a subclass passes in. It also keeps a protected view model slot that
 * subclasses fill through setViewModel. The fields cover a primary button, two groups, four
 * images, a container, a title, a description and five labels.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class VideoCardBaseBinding extends ViewDataBinding {
   public final AppCompatButton mButtonPrimary;
   public final RelativeLayout mCardContainer;
   public final AppCompatImageView mImageClose;
   public final AppCompatImageView mImageExtra;
   public final AppCompatImageView mImagePollIcon;
   public final AppCompatImageView mImageSecondary;
   public final Group mGroupPrimary;
   public final Group mGroupSecondary;
   public final AppCompatTextView mTextDescription;
   public final AppCompatTextView mTextLabelFive;
   public final AppCompatTextView mTextLabelFour;
   public final AppCompatTextView mTextLabelOne;
   public final AppCompatTextView mTextLabelThree;
   public final AppCompatTextView mTextLabelTwo;
   public final AppCompatTextView mTextTitle;
   /**
    * Filled by the subclass's setViewModel and null until then.
    */
   protected VernacularStrings mViewModel;

   /**
    * Parameters come in an order different from the field declarations: button, two groups, four
    * images, container, title, description, then labels one to five. Most of them share a type, so
    * passing views in the wrong order still compiles but wires the wrong views.
    */
   protected VideoCardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonPrimary, Group groupPrimary, Group groupSecondary, AppCompatImageView imageClose, AppCompatImageView imagePollIcon, AppCompatImageView imageSecondary, AppCompatImageView imageExtra, RelativeLayout cardContainer, AppCompatTextView textTitle, AppCompatTextView textDescription, AppCompatTextView textLabelOne, AppCompatTextView textLabelTwo, AppCompatTextView textLabelThree, AppCompatTextView textLabelFour, AppCompatTextView textLabelFive) {
      super(bindingComponent, root, localFieldCount);
      this.mButtonPrimary = buttonPrimary;
      this.mGroupPrimary = groupPrimary;
      this.mGroupSecondary = groupSecondary;
      this.mImageClose = imageClose;
      this.mImagePollIcon = imagePollIcon;
      this.mImageSecondary = imageSecondary;
      this.mImageExtra = imageExtra;
      this.mCardContainer = cardContainer;
      this.mTextTitle = textTitle;
      this.mTextDescription = textDescription;
      this.mTextLabelOne = textLabelOne;
      this.mTextLabelTwo = textLabelTwo;
      this.mTextLabelThree = textLabelThree;
      this.mTextLabelFour = textLabelFour;
      this.mTextLabelFive = textLabelFive;
   }

   /**
    * Each subclass decides whether setting the view model marks bindings dirty and requests a
    * rebind.
    */
   public abstract void setViewModel(VernacularStrings viewModel);
}
