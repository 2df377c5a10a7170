package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of QuestionPageBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class FrameListBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayoutContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageViewClose;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutButtonContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutNextContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutPreviousContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewQuestionCount;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textViewTimer;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    protected app.localization.VernacularStrings viewModel;

    protected FrameListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayoutContainer
        , androidx.appcompat.widget.AppCompatImageView imageViewClose
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutButtonContainer
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutNextContainer
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutPreviousContainer
        , androidx.recyclerview.widget.RecyclerView recyclerViewQuestionCount
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textViewTimer
        , androidx.appcompat.widget.AppCompatTextView textViewTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutContainer = frameLayoutContainer;
        this.imageViewClose = imageViewClose;
        this.linearLayoutButtonContainer = linearLayoutButtonContainer;
        this.linearLayoutNextContainer = linearLayoutNextContainer;
        this.linearLayoutPreviousContainer = linearLayoutPreviousContainer;
        this.recyclerViewQuestionCount = recyclerViewQuestionCount;
        this.textView1 = textView1;
        this.textViewTimer = textViewTimer;
        this.textViewTitle = textViewTitle;
    }
}
