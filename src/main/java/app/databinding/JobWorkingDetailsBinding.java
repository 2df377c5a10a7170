/*
 * Holds the six text views of a job working-details layout. It also offers static helpers that
 * bind an already inflated view to this type through the content_job_working_details layout. There
 * are no bindable variables, so callers reach the views only through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class JobWorkingDetailsBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView companyView;
    @NonNull
    public final android.widget.TextView locationView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView durationView;
    protected JobWorkingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.TextView titleView
         , android.widget.TextView dateView
         , android.widget.TextView companyView
         , android.widget.TextView locationView
         , android.widget.TextView descriptionView
         , android.widget.TextView durationView
        ) {
        // Passes the component, root and field count up before storing the six text views in
        // argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.companyView = companyView;
        this.locationView = locationView;
        this.descriptionView = descriptionView;
        this.durationView = durationView;
    }
    /**
     * Takes an existing view rather than an inflater and binds it with a null component through
     * bind below.
     */
    public static JobWorkingDetailsBinding inflate(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The view must come from the content_job_working_details layout, because the result of the
     * generic bind is cast to this type.
     */
    public static JobWorkingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (JobWorkingDetailsBinding)bind(component, view, R.layout.content_job_working_details);
    }

}
