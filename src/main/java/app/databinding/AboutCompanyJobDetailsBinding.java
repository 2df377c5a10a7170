/*
 * Gives direct access to the eight views of the company job details layout and attaches such a
 * binding to a view that is already inflated. Both static entry points end in ViewDataBinding's
 * own bind call with this layout's resource id and cast the result to this type, after which
 * callers read the public view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class AboutCompanyJobDetailsBinding extends ViewDataBinding  {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final TextView extraText;

    /**
     * Each view argument is stored once in a final field, so the references stay the same for as
     * long as the binding lives.
     */
    protected AboutCompanyJobDetailsBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView, TextView nameText, TextView statusText, TextView descriptionText, TextView timeText, TextView unreadText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.unreadText = unreadText;
        this.extraText = extraText;
    }

    /**
     * Binds without a binding component by delegating to bindWithComponent with null.
     */
    @NonNull
    public static AboutCompanyJobDetailsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    @NonNull
    public static AboutCompanyJobDetailsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding runtime which binding to build for the view, and
        // the cast assumes it returns one of this type for that id.
        return (AboutCompanyJobDetailsBinding)bind(bindingComponent, view, R.layout.content_about_company_job_details);
    }
}
