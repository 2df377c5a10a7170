/*
 * Abstract data-binding class for a layout built around a ConstraintLayout. It stores four
 * barriers, four images, two linear layouts, seventeen text views and two dividers as public final
 * fields, and it holds one string-source variable. A concrete subclass builds the views and hands
 * them to the constructor, which passes the binding component, root and observed-field count up to
 * ViewDataBinding. That subclass also implements the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class DetailsSummaryBinding extends ViewDataBinding {

    /**
     * Barriers are ConstraintLayout helpers whose position follows the views they reference and
     * which show no content of their own. They are held here only as references.
     */
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierMiddle;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Barrier barrierEnd;
    /**
     * This is held separately from the root view given to the constructor. Whether the two are the
     * same object depends on what the subclass passes.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatImageView imageView4;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * The numbering of these text views is the only link to the layout. Match a field to its view
     * in the layout file before editing text through it.
     */
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView textView7;
    @NonNull
    public final AppCompatTextView textView8;
    @NonNull
    public final AppCompatTextView textView9;
    @NonNull
    public final AppCompatTextView textView10;
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final AppCompatTextView textView12;
    @NonNull
    public final AppCompatTextView textView13;
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final AppCompatTextView textView15;
    @NonNull
    public final AppCompatTextView textView16;
    @NonNull
    public final AppCompatTextView textView17;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    protected DetailsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    @NonNull Barrier barrierTop,
                                    @NonNull Barrier barrierMiddle,
                                    @NonNull Barrier barrierBottom,
                                    @NonNull Barrier barrierEnd,
                                    @NonNull ConstraintLayout rootLayout,
                                    @NonNull AppCompatImageView imageView1,
                                    @NonNull AppCompatImageView imageView2,
                                    @NonNull AppCompatImageView imageView3,
                                    @NonNull AppCompatImageView imageView4,
                                    @NonNull LinearLayout linearLayout1,
                                    @NonNull LinearLayout linearLayout2,
                                    @NonNull AppCompatTextView textView1,
                                    @NonNull AppCompatTextView textView2,
                                    @NonNull AppCompatTextView textView3,
                                    @NonNull AppCompatTextView textView4,
                                    @NonNull AppCompatTextView textView5,
                                    @NonNull AppCompatTextView textView6,
                                    @NonNull AppCompatTextView textView7,
                                    @NonNull AppCompatTextView textView8,
                                    @NonNull AppCompatTextView textView9,
                                    @NonNull AppCompatTextView textView10,
                                    @NonNull AppCompatTextView textView11,
                                    @NonNull AppCompatTextView textView12,
                                    @NonNull AppCompatTextView textView13,
                                    @NonNull AppCompatTextView textView14,
                                    @NonNull AppCompatTextView textView15,
                                    @NonNull AppCompatTextView textView16,
                                    @NonNull AppCompatTextView textView17,
                                    @NonNull View dividerTop,
                                    @NonNull View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.barrierEnd = barrierEnd;
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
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
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Written by the subclass's setViewModel. It stays null until that call.
     */
    protected VernacularStrings viewModel;

    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
