package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LeaveDetailBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class LeaveDetailsBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton approveButton;
    public final androidx.appcompat.widget.AppCompatButton rejectButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutLeaveContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageViewApplied;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDuration;
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    public final androidx.appcompat.widget.AppCompatImageView imageView4;
    public final androidx.appcompat.widget.AppCompatImageView imageView5;
    public final androidx.appcompat.widget.AppCompatImageView imageViewNote;
    public final androidx.appcompat.widget.AppCompatImageView imageView7;
    public final androidx.appcompat.widget.AppCompatImageView imageView8;
    public final androidx.appcompat.widget.AppCompatImageView imageViewType;
    public final androidx.appcompat.widget.AppCompatImageView imageView10;
    public final app.databinding.HeaderLayoutBinding summaryLayout;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    public final androidx.appcompat.widget.AppCompatTextView textView10;
    public final androidx.appcompat.widget.AppCompatTextView textView11;
    public final androidx.appcompat.widget.AppCompatTextView textView12;
    public final androidx.appcompat.widget.AppCompatTextView textView13;
    public final androidx.appcompat.widget.AppCompatTextView textView14;
    public final androidx.appcompat.widget.AppCompatTextView textView15;
    public final androidx.appcompat.widget.AppCompatTextView textView16;
    public final androidx.appcompat.widget.AppCompatTextView textView17;
    public final androidx.appcompat.widget.AppCompatTextView textView18;
    public final androidx.appcompat.widget.AppCompatTextView textView19;
    public final androidx.appcompat.widget.AppCompatTextView textView20;
    public final androidx.appcompat.widget.AppCompatTextView textView21;

    protected com.talririo.data.models.attendance.LeaveModel leaveModel;
    protected app.localization.VernacularStrings viewModel;

    protected LeaveDetailsBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton approveButton
        , androidx.appcompat.widget.AppCompatButton rejectButton
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutLeaveContainer
        , androidx.appcompat.widget.AppCompatImageView imageViewApplied
        , androidx.appcompat.widget.AppCompatImageView imageViewDuration
        , androidx.appcompat.widget.AppCompatImageView imageView3
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.appcompat.widget.AppCompatImageView imageView5
        , androidx.appcompat.widget.AppCompatImageView imageViewNote
        , androidx.appcompat.widget.AppCompatImageView imageView7
        , androidx.appcompat.widget.AppCompatImageView imageView8
        , androidx.appcompat.widget.AppCompatImageView imageViewType
        , androidx.appcompat.widget.AppCompatImageView imageView10
        , app.databinding.HeaderLayoutBinding summaryLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , androidx.appcompat.widget.AppCompatTextView textView5
        , androidx.appcompat.widget.AppCompatTextView textView6
        , androidx.appcompat.widget.AppCompatTextView textView7
        , androidx.appcompat.widget.AppCompatTextView textView8
        , androidx.appcompat.widget.AppCompatTextView textView9
        , androidx.appcompat.widget.AppCompatTextView textView10
        , androidx.appcompat.widget.AppCompatTextView textView11
        , androidx.appcompat.widget.AppCompatTextView textView12
        , androidx.appcompat.widget.AppCompatTextView textView13
        , androidx.appcompat.widget.AppCompatTextView textView14
        , androidx.appcompat.widget.AppCompatTextView textView15
        , androidx.appcompat.widget.AppCompatTextView textView16
        , androidx.appcompat.widget.AppCompatTextView textView17
        , androidx.appcompat.widget.AppCompatTextView textView18
        , androidx.appcompat.widget.AppCompatTextView textView19
        , androidx.appcompat.widget.AppCompatTextView textView20
        , androidx.appcompat.widget.AppCompatTextView textView21
    ) {
        super(bindingComponent, root, localFieldCount);
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.cancelButton = cancelButton;
        this.constraintLayoutLeaveContainer = constraintLayoutLeaveContainer;
        this.imageViewApplied = imageViewApplied;
        this.imageViewDuration = imageViewDuration;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageViewNote = imageViewNote;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageViewType = imageViewType;
        this.imageView10 = imageView10;
        this.summaryLayout = summaryLayout;
        this.nestedScrollView = nestedScrollView;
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
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
    }
}
