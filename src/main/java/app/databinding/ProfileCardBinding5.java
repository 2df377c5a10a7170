package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a profile card: a button, a title, an avatar, a frame, eight labels and an
 * included LinearTextBinding. All fields are final and set once.
 */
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

    public final LinearTextBinding profile;


    /**
     * Subclasses must pass the views in this parameter order. Swapping two TextView arguments
     * still compiles but binds the wrong labels.
     */
    protected ProfileCardBinding5(Object obj, View view, int i, Button button, TextView textView, CircleImageView circleImageView, FrameLayout frameLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, LinearTextBinding LinearTextBinding) {
        super(obj, view, i);
        this.button = button;
        this.title = textView;
        this.avatar = circleImageView;
        this.frame = frameLayout;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.thirdLabel = textView4;
        this.fourthLabel = textView5;
        this.fifthLabel = textView6;
        this.sixthLabel = textView7;
        this.seventhLabel = textView8;
        this.eighthLabel = textView9;
        this.profile = LinearTextBinding;
    }
}
