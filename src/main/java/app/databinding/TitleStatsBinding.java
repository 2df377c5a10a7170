package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of NextQuizCardBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class TitleStatsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageViewQuiz;
    public final androidx.appcompat.widget.AppCompatTextView textViewName;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textViewQuizDetail;

    protected app.localization.VernacularStrings viewModel;

    protected TitleStatsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewQuiz
        , androidx.appcompat.widget.AppCompatTextView textViewName
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textViewQuizDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewQuiz = imageViewQuiz;
        this.textViewName = textViewName;
        this.textView2 = textView2;
        this.textViewQuizDetail = textViewQuizDetail;
    }

    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
