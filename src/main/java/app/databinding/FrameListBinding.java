package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of QuestionPageBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class FrameListBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayoutContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutButtonContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat listLayoutB;
    public final androidx.appcompat.widget.LinearLayoutCompat listLayoutC;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    protected app.localization.VernacularStrings viewModel;

    protected FrameListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayoutContainer
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutButtonContainer
        , androidx.appcompat.widget.LinearLayoutCompat listLayoutB
        , androidx.appcompat.widget.LinearLayoutCompat listLayoutC
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutContainer = frameLayoutContainer;
        this.imageView = imageView;
        this.linearLayoutButtonContainer = linearLayoutButtonContainer;
        this.listLayoutB = listLayoutB;
        this.listLayoutC = listLayoutC;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
