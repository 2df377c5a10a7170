/*
 * Groups the views of a job card: two action buttons, a logo, the card and content containers, row
 * and footer containers, two dividers and eight text views. They are stored once by the
 * constructor and exposed as final fields. With no bindable variable, adapters or screens fill
 * them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class JobCardBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;
  
  @NonNull
  public final AppCompatButton secondaryButton;
  
  @NonNull
  public final ImageView logoImage;
  
  @NonNull
  public final CardView cardContainer;
  
  @NonNull
  public final LinearLayout rowContainer;
  
  @NonNull
  public final View divider1;
  
  @NonNull
  public final View divider2;
  
  @NonNull
  public final AppCompatTextView textTitle;
  
  /**
   * textName and textDate are typed as plain TextView, unlike the other text fields, so
   * AppCompat-specific methods need a cast on these two.
   */
  @NonNull
  public final TextView textName;
  
  @NonNull
  public final AppCompatTextView textCompany;
  
  @NonNull
  public final AppCompatTextView textLocation;
  
  @NonNull
  public final TextView textDate;
  
  @NonNull
  public final AppCompatTextView textSalary;
  
  @NonNull
  public final AppCompatTextView textType;
  
  @NonNull
  public final AppCompatTextView textStatus;
  
  @NonNull
  public final LinearLayout footerContainer;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  /**
   * Takes seventeen positional view arguments. The two buttons, the two dividers and the run of
   * AppCompatTextView fields each share a type, so ordering mistakes compile silently.
   */
  protected JobCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ImageView logoImage,
      CardView cardContainer, LinearLayout rowContainer, View divider1, View divider2,
      AppCompatTextView textTitle, TextView textName, AppCompatTextView textCompany,
      AppCompatTextView textLocation, TextView textDate, AppCompatTextView textSalary,
      AppCompatTextView textType, AppCompatTextView textStatus, LinearLayout footerContainer,
      ConstraintLayout contentLayout) {
    // Base construction comes first: it keeps the root and sets up tracking for _localFieldCount
    // observed fields. Only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.logoImage = logoImage;
    this.cardContainer = cardContainer;
    this.rowContainer = rowContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textTitle = textTitle;
    this.textName = textName;
    this.textCompany = textCompany;
    this.textLocation = textLocation;
    this.textDate = textDate;
    this.textSalary = textSalary;
    this.textType = textType;
    this.textStatus = textStatus;
    this.footerContainer = footerContainer;
    this.contentLayout = contentLayout;
  }
}
