package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a stats card. It has no variables, so a caller fills the ten texts and the
 * progress bar.
 */
public abstract class StatsCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView imageView;
    /**
     * The binding of an included layout, not a view. Its views are reached through it.
     */
    public final HeaderLayoutBinding progressInclude;
    public final ProgressBar progressBar;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;

    /**
     * The ten text view parameters share one type. A subclass that passes them out of order still
     * compiles but fills the wrong views.
     */
    protected StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView,
                               AppCompatImageView imageView,
                               HeaderLayoutBinding progressInclude,
                               ProgressBar progressBar,
                               AppCompatTextView textView1,
                               AppCompatTextView textView2,
                               AppCompatTextView textView3,
                               AppCompatTextView textView4,
                               AppCompatTextView textView5,
                               AppCompatTextView textView6,
                               AppCompatTextView textView7,
                               AppCompatTextView textView8,
                               AppCompatTextView textView9,
                               AppCompatTextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressInclude = progressInclude;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }


}
