/*
 * Gives typed access to the views of a payroll detail screen: an app bar with toolbar and back
 * button, two cards, header and content containers holding four sections, an item list, a submit
 * button, two dividers and a status icon. It also holds many text views, split into named label
 * fields and ten numbered value fields. The protected constructor sets each view once and forwards
 * the binding component, root and observed-field count to ViewDataBinding. The strings view model
 * is a protected field that subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.localization.VernacularStrings;

public abstract class PayrollDetailBinding extends ViewDataBinding {
    
    /**
     * Not assigned in this class, so it stays null until a subclass stores one.
     */
    protected VernacularStrings mViewModel;
    public final AppBarLayout appBar;
    public final AppCompatButton submitButton;
    public final MaterialCardView cardTop;
    public final MaterialCardView cardBottom;
    public final AppCompatImageButton backButton;
    public final LinearLayoutCompat headerContainer;
    /**
     * Typed as the framework LinearLayout, unlike the LinearLayoutCompat sections, so only
     * framework layout methods apply to it.
     */
    public final LinearLayout contentContainer;
    public final LinearLayoutCompat sectionOne;
    public final LinearLayoutCompat sectionTwo;
    public final LinearLayoutCompat sectionThree;
    public final LinearLayoutCompat sectionFour;
    /**
     * Shows nothing until an adapter and a layout manager are attached to it.
     */
    public final RecyclerView itemsList;
    /**
     * Declared as plain View, so only base View operations such as visibility changes are
     * available without a cast; the same holds for footerDivider.
     */
    public final View divider;
    /**
     * The label fields here and the numbered value fields below are independent; nothing in this
     * class pairs a value field with a label field.
     */
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView payableLabel;
    public final AppCompatTextView payableDaysLabel;
    public final AppCompatTextView discountValueLabel;
    public final AppCompatTextView ctcLabel;
    public final AppCompatTextView actualCtcLabel;
    public final AppCompatTextView taxLabel;
    public final AppCompatTextView netLabel;
    public final AppCompatTextView grossLabel;
    public final AppCompatTextView deductionLabel;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView amountValue;
    /**
     * The numbers in these names carry no role; what each shows depends only on which view a
     * subclass passes for that parameter.
     */
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;
    public final AppCompatTextView valueSix;
    public final AppCompatTextView valueSeven;
    public final AppCompatTextView valueEight;
    public final AppCompatTextView valueNine;
    public final AppCompatTextView valueTen;
    public final Toolbar toolbar;
    public final View footerDivider;
    /**
     * Forty-two views arrive by position after the three base arguments. Most are
     * AppCompatTextView, so a swapped pair still compiles and silently binds the wrong view; the
     * order here and in a subclass call must match.
     */
    protected PayrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatButton submitButton, MaterialCardView cardTop,
            MaterialCardView cardBottom, AppCompatImageButton backButton,
            LinearLayoutCompat headerContainer, LinearLayout contentContainer,
            LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo,
            LinearLayoutCompat sectionThree, LinearLayoutCompat sectionFour,
            RecyclerView itemsList, View divider, AppCompatTextView titleLabel,
            AppCompatTextView subtitleLabel, AppCompatTextView amountLabel, AppCompatTextView dateLabel,
            AppCompatTextView statusLabel, AppCompatTextView totalLabel, AppCompatTextView payableLabel,
            AppCompatTextView payableDaysLabel, AppCompatTextView discountValueLabel,
            AppCompatTextView ctcLabel, AppCompatTextView actualCtcLabel, AppCompatTextView taxLabel,
            AppCompatTextView netLabel, AppCompatTextView grossLabel, AppCompatTextView deductionLabel,
            AppCompatImageView statusIcon, AppCompatTextView amountValue, AppCompatTextView valueOne,
            AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
            AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView valueSeven,
            AppCompatTextView valueEight, AppCompatTextView valueNine, AppCompatTextView valueTen,
            Toolbar toolbar, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.backButton = backButton;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.itemsList = itemsList;
        this.divider = divider;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.totalLabel = totalLabel;
        this.payableLabel = payableLabel;
        this.payableDaysLabel = payableDaysLabel;
        this.discountValueLabel = discountValueLabel;
        this.ctcLabel = ctcLabel;
        this.actualCtcLabel = actualCtcLabel;
        this.taxLabel = taxLabel;
        this.netLabel = netLabel;
        this.grossLabel = grossLabel;
        this.deductionLabel = deductionLabel;
        this.statusIcon = statusIcon;
        this.amountValue = amountValue;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.toolbar = toolbar;
        this.footerDivider = footerDivider;
    }
}
