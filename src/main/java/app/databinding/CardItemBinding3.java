/*
 * Abstract view holder for a layout of two cards with four images, seven text views and an
 * included header. The header's binding, not a view, is kept in toolbarInclude. The class only
 * stores the references a subclass passes in, and its localization field is left for the subclass
 * to set and use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {

    public final CardView cardView1;
    public final CardView cardView2;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    /**
     * This is a nested binding rather than a view. A subclass that wants it rebound has to forward
     * the lifecycle owner, invalidation and execution to it, as AddEducationBinding2 does for its
     * includes.
     */
    public final HeaderLayoutBinding toolbarInclude;
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;

    /**
     * Null until a subclass stores a value; nothing in this class reads it.
     */
    protected app.localization.VernacularStrings viewModel;

    protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView1
            , CardView cardView2
            , AppCompatImageView imageView1
            , AppCompatImageView imageView2
            , AppCompatImageView imageView3
            , AppCompatImageView imageView4
            , HeaderLayoutBinding toolbarInclude
            , AppCompatTextView appCompatTextView1
            , AppCompatTextView appCompatTextView2
            , AppCompatTextView appCompatTextView3
            , AppCompatTextView appCompatTextView4
            , AppCompatTextView appCompatTextView5
            , AppCompatTextView appCompatTextView6
            , AppCompatTextView appCompatTextView7
    ) {
        // The fields are final and public and are set once here, in parameter order. Parameters of
        // the same type can be swapped without a compile error, so the subclass's argument order
        // decides which view each field refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.toolbarInclude = toolbarInclude;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
    }
}
