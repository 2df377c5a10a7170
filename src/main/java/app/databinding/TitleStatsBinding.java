package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of NextQuizCardBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class TitleStatsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.appcompat.widget.AppCompatTextView headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView roleText;

    protected app.localization.VernacularStrings viewModel;

    protected TitleStatsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.AppCompatTextView headerLayout
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView roleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.headerLayout = headerLayout;
        this.textView2 = textView2;
        this.roleText = roleText;
    }

    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
