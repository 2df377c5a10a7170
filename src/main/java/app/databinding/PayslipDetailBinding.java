/*
 * Holds final references to a payslip layout: an icon, a title, a RelativeLayout content area,
 * header, left, right and footer LinearLayouts, nineteen text views and three dividers. The
 * protected constructor forwards the component, root and field count to ViewDataBinding and then
 * assigns every view in parameter order. Besides the views it keeps one mutable VernacularStrings
 * reference that subclasses can read and assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class PayslipDetailBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final AppCompatTextView titleText;

    public final RelativeLayout contentLayout;

    public final LinearLayout headerContainer;

    public final LinearLayout leftSection;

    public final LinearLayout rightSection;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView idText;

    public final AppCompatTextView typeText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView netText;

    public final AppCompatTextView grossText;

    public final AppCompatTextView periodText;

    /**
     * payLabel, salaryTypeText and footerText are plain TextView, not AppCompatTextView, so code
     * that treats all text fields alike may use only TextView methods.
     */
    public final TextView payLabel;

    public final AppCompatTextView ytdText;

    public final AppCompatTextView balanceText;

    public final TextView salaryTypeText;

    public final AppCompatTextView rateText;

    public final LinearLayout footerContainer;

    public final TextView footerText;

    /**
     * The three dividers are typed as plain View, so only View methods are available on them.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    /**
     * Not assigned by the constructor, so it stays null until code outside this class sets it;
     * anything reading it must allow for null.
     */
    protected VernacularStrings localizer;

    /**
     * Twenty-eight views arrive in one long list, many of the same type, so a call that shifts one
     * argument still compiles and binds views to the wrong fields; match the order against the
     * fields above.
     */
    protected PayslipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, AppCompatTextView titleText, RelativeLayout contentLayout,
            LinearLayout headerContainer, LinearLayout leftSection, LinearLayout rightSection,
            AppCompatTextView amountText, AppCompatTextView dateText,
            AppCompatTextView statusText, AppCompatTextView nameText, AppCompatTextView idText,
            AppCompatTextView typeText, AppCompatTextView noteText, AppCompatTextView totalText,
            AppCompatTextView taxText, AppCompatTextView netText, AppCompatTextView grossText,
            AppCompatTextView periodText, TextView payLabel, AppCompatTextView ytdText,
            AppCompatTextView balanceText, TextView salaryTypeText, AppCompatTextView rateText,
            LinearLayout footerContainer, TextView footerText, View dividerOne, View dividerTwo,
            View dividerThree) {
        // The superclass must be built first, and since each field is final, this constructor is
        // the only place it can be given a view.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerContainer = headerContainer;
        this.leftSection = leftSection;
        this.rightSection = rightSection;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.idText = idText;
        this.typeText = typeText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.netText = netText;
        this.grossText = grossText;
        this.periodText = periodText;
        this.payLabel = payLabel;
        this.ytdText = ytdText;
        this.balanceText = balanceText;
        this.salaryTypeText = salaryTypeText;
        this.rateText = rateText;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
}
