/*
 * Abstract data-binding class that stores a card, an image, a progress bar, ten text views and the
 * binding of an included header layout as public final fields. It declares no variables, so a
 * concrete subclass or the caller fills every view through these fields. The constructor passes
 * the base arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView imageView;
    /**
     * This is a nested binding, not a View. The included layout's own views are reached through
     * this object, which is a separate ViewDataBinding instance from this one.
     */
    public final HeaderLayoutBinding progressInclude;
    public final ProgressBar progressBar;
    public final AppCompatTextView attendanceSettingsView;
    public final AppCompatTextView payrollSettingsView;
    public final AppCompatTextView aboutText;
    public final AppCompatTextView industryText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView companyNameText;
    public final AppCompatTextView companySizeText;
    public final AppCompatTextView departmentsView;
    public final AppCompatTextView branchesView;
    public final AppCompatTextView textView10;

    /**
     * Ten AppCompatTextView parameters in a row differ only by position. Their order here, in the
     * field list and in the subclass call must agree, or the texts land on the wrong views.
     */
    protected StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView,
                               AppCompatImageView imageView,
                               HeaderLayoutBinding progressInclude,
                               ProgressBar progressBar,
                               AppCompatTextView attendanceSettingsView,
                               AppCompatTextView payrollSettingsView,
                               AppCompatTextView aboutText,
                               AppCompatTextView industryText,
                               AppCompatTextView cityText,
                               AppCompatTextView companyNameText,
                               AppCompatTextView companySizeText,
                               AppCompatTextView departmentsView,
                               AppCompatTextView branchesView,
                               AppCompatTextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressInclude = progressInclude;
        this.progressBar = progressBar;
        this.attendanceSettingsView = attendanceSettingsView;
        this.payrollSettingsView = payrollSettingsView;
        this.aboutText = aboutText;
        this.industryText = industryText;
        this.cityText = cityText;
        this.companyNameText = companyNameText;
        this.companySizeText = companySizeText;
        this.departmentsView = departmentsView;
        this.branchesView = branchesView;
        this.textView10 = textView10;
    }


}
