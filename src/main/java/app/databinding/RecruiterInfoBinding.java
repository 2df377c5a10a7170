/*
 * Declares the abstract binding for the recruiter info layout, holding final references to its
 * avatar, two containers and four text views. The static bind methods build a binding for an
 * already inflated view: the one-argument form delegates with a null component, and the
 * two-argument form asks ViewDataBinding to bind the view against R.layout.content_recruiter_info
 * and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class RecruiterInfoBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout header;
    public final android.widget.TextView nameText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;

    protected RecruiterInfoBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.LinearLayout container
        , android.widget.RelativeLayout header
        , android.widget.TextView nameText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.header = header;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static RecruiterInfoBinding bind(View view) {
        // The returned component is not kept; the call below passes null as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    public static RecruiterInfoBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding class is built, and the cast assumes it is a
        // subclass of this one.
        return (RecruiterInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.content_recruiter_info);
    }

}
