/*
 * Holds final references to a profile card's views and an included LinearTextBinding, all passed
 * in once by a subclass constructor. The views are a button, a title, a circular avatar, a frame
 * and eight text labels. The included binding is a binding object rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

    public final Button button;

    public final TextView title;

    public final CircleImageView avatar;

    public final FrameLayout frame;


    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    /**
     * Binding for an included layout, so code reaches that layout's views through this object
     * rather than through fields here.
     */
    public final LinearTextBinding profile;


    protected ProfileCardBinding5(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView title, CircleImageView avatar, FrameLayout frame, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, LinearTextBinding profile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.avatar = avatar;
        this.frame = frame;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.profile = profile;
    }
}
