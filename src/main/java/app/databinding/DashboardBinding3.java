/*
 * Abstract view holder for a large layout of cards, constraint, linear and relative layouts,
 * images, texts and plain views. It keeps 73 final view references that a concrete subclass passes
 * in and does no binding of its own. It declares no data variables, so any value shown on these
 * views is set by a subclass or by code that holds the binding. Its only behavior is the
 * constructor, which gives the local field count to ViewDataBinding and then stores each view
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding3 extends ViewDataBinding {

    /**
     * Seven card containers. Like every field here they are public and final, so screen code can
     * reach them directly but can never replace them.
     */
    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView6;
    public final CardView cardView7;
    /**
     * Constraint layouts 1 to 6. The seventh is declared further down, between the linear and
     * relative layouts, and its constructor parameter sits in that same position.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    /**
     * Plain ImageView fields. imageView6 to imageView16 come after the two AppCompat images, so a
     * field's number does not match its position in the list.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    /**
     * Declared as AppCompatImageView, which is a subclass of ImageView. A view of this type passed
     * to an ImageView parameter still compiles, so only the argument order keeps these fields
     * apart from the plain images.
     */
    public final AppCompatImageView appCompatImageView1;
    public final AppCompatImageView appCompatImageView2;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    /**
     * Declared out of numeric order. Its parameter sits between linearLayout3 and relativeLayout1,
     * and a subclass must pass it there.
     */
    public final ConstraintLayout constraintLayout7;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    /**
     * TextView 1 to 5 come before the first AppCompat text group, and TextView 6 to 15 come after
     * it.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * AppCompatTextView extends TextView, so these fields and the plain TextView fields accept
     * each other's views at compile time. A misordered argument therefore binds the wrong view
     * without any error.
     */
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;
    public final AppCompatTextView appCompatTextView8;
    public final AppCompatTextView appCompatTextView9;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    /**
     * A second AppCompat text group whose numbering continues from 9.
     */
    public final AppCompatTextView appCompatTextView10;
    public final AppCompatTextView appCompatTextView11;
    public final AppCompatTextView appCompatTextView12;
    /**
     * Typed only as View, so callers get general view calls such as visibility, background and
     * layout, but no text or image methods.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;

    /**
     * Takes 73 view arguments after the three base arguments. The order is fixed by this list, and
     * a subclass must pass its views in exactly this order.
     */
    protected DashboardBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView1
            , CardView cardView2
            , CardView cardView3
            , CardView cardView4
            , CardView cardView5
            , CardView cardView6
            , CardView cardView7
            , ConstraintLayout constraintLayout1
            , ConstraintLayout constraintLayout2
            , ConstraintLayout constraintLayout3
            , ConstraintLayout constraintLayout4
            , ConstraintLayout constraintLayout5
            , ConstraintLayout constraintLayout6
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ImageView imageView4
            , ImageView imageView5
            , AppCompatImageView appCompatImageView1
            , AppCompatImageView appCompatImageView2
            , ImageView imageView6
            , ImageView imageView7
            , ImageView imageView8
            , ImageView imageView9
            , ImageView imageView10
            , ImageView imageView11
            , ImageView imageView12
            , ImageView imageView13
            , ImageView imageView14
            , ImageView imageView15
            , ImageView imageView16
            , LinearLayout linearLayout1
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , ConstraintLayout constraintLayout7
            , RelativeLayout relativeLayout1
            , RelativeLayout relativeLayout2
            , RelativeLayout relativeLayout3
            , RelativeLayout relativeLayout4
            , RelativeLayout relativeLayout5
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , AppCompatTextView appCompatTextView1
            , AppCompatTextView appCompatTextView2
            , AppCompatTextView appCompatTextView3
            , AppCompatTextView appCompatTextView4
            , AppCompatTextView appCompatTextView5
            , AppCompatTextView appCompatTextView6
            , AppCompatTextView appCompatTextView7
            , AppCompatTextView appCompatTextView8
            , AppCompatTextView appCompatTextView9
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , TextView textView11
            , TextView textView12
            , TextView textView13
            , TextView textView14
            , TextView textView15
            , AppCompatTextView appCompatTextView10
            , AppCompatTextView appCompatTextView11
            , AppCompatTextView appCompatTextView12
            , View view1
            , View view2
            , View view3
            , View view4
            , View view5
            , View view6
    ) {
        // The base constructor runs first; its count tells ViewDataBinding how many observable
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a parameter into the field of the same name. No null check is
        // made, so a null argument leaves its field null.
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.constraintLayout7 = constraintLayout7;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.appCompatTextView9 = appCompatTextView9;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.appCompatTextView10 = appCompatTextView10;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView12 = appCompatTextView12;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        // The last of the 73 assignments; nothing else runs after the fields are set.
        this.view6 = view6;
    }
}
