package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HelpBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class SalaryBreakupBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.cardview.widget.CardView cardViewEmailSupport;
    public final androidx.cardview.widget.CardView cardViewPhoneSupport;
    public final androidx.cardview.widget.CardView cardViewWhatsapp;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutHelpTopicContainer;
    public final com.google.android.material.appbar.AppBarLayout homeAppbarContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageViewTopic;
    public final androidx.appcompat.widget.AppCompatImageView imageviewCallIcon;
    public final androidx.appcompat.widget.AppCompatImageView imageviewEmailIcon;
    public final androidx.appcompat.widget.AppCompatImageView imageviewWhatsappIcon;
    public final android.widget.LinearLayout layoutHelpContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHelpVideos;
    public final androidx.appcompat.widget.AppCompatTextView textViewTopicDescription;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.TextView textviewChat;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView labelText1;
    public final androidx.appcompat.widget.AppCompatTextView labelText2;
    public final androidx.appcompat.widget.AppCompatTextView labelText3;
    public final android.widget.TextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView valueText1;
    public final androidx.appcompat.widget.AppCompatTextView valueText2;
    public final androidx.appcompat.widget.AppCompatTextView valueText3;
    public final android.view.View viewSupportSeparator;
    public final android.widget.LinearLayout viewVideoSliderContainer;

    protected app.localization.VernacularStrings viewModel;

    protected SalaryBreakupBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.cardview.widget.CardView cardViewEmailSupport
        , androidx.cardview.widget.CardView cardViewPhoneSupport
        , androidx.cardview.widget.CardView cardViewWhatsapp
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutHelpTopicContainer
        , com.google.android.material.appbar.AppBarLayout homeAppbarContainer
        , androidx.appcompat.widget.AppCompatImageView imageViewTopic
        , androidx.appcompat.widget.AppCompatImageView imageviewCallIcon
        , androidx.appcompat.widget.AppCompatImageView imageviewEmailIcon
        , androidx.appcompat.widget.AppCompatImageView imageviewWhatsappIcon
        , android.widget.LinearLayout layoutHelpContainer
        , androidx.recyclerview.widget.RecyclerView recyclerViewHelpVideos
        , androidx.appcompat.widget.AppCompatTextView textViewTopicDescription
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.TextView textviewChat
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , androidx.appcompat.widget.AppCompatTextView labelText1
        , androidx.appcompat.widget.AppCompatTextView labelText2
        , androidx.appcompat.widget.AppCompatTextView labelText3
        , android.widget.TextView textView4
        , androidx.appcompat.widget.AppCompatTextView valueText1
        , androidx.appcompat.widget.AppCompatTextView valueText2
        , androidx.appcompat.widget.AppCompatTextView valueText3
        , android.view.View viewSupportSeparator
        , android.widget.LinearLayout viewVideoSliderContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.cardViewEmailSupport = cardViewEmailSupport;
        this.cardViewPhoneSupport = cardViewPhoneSupport;
        this.cardViewWhatsapp = cardViewWhatsapp;
        this.constraintLayoutHelpTopicContainer = constraintLayoutHelpTopicContainer;
        this.homeAppbarContainer = homeAppbarContainer;
        this.imageViewTopic = imageViewTopic;
        this.imageviewCallIcon = imageviewCallIcon;
        this.imageviewEmailIcon = imageviewEmailIcon;
        this.imageviewWhatsappIcon = imageviewWhatsappIcon;
        this.layoutHelpContainer = layoutHelpContainer;
        this.recyclerViewHelpVideos = recyclerViewHelpVideos;
        this.textViewTopicDescription = textViewTopicDescription;
        this.subtitleText = subtitleText;
        this.textviewChat = textviewChat;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.textView4 = textView4;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.viewSupportSeparator = viewSupportSeparator;
        this.viewVideoSliderContainer = viewVideoSliderContainer;
    }
}
