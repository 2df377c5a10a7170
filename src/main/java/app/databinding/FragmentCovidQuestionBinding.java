package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of QuestionBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class FragmentCovidQuestionBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewOption;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    protected app.localization.VernacularStrings mStrings;

    protected FragmentCovidQuestionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerViewOption
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerViewOption = recyclerViewOption;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
