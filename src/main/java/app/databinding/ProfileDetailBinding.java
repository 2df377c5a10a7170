/*
 * Declares fourteen view fields, from the app bar and collapsing toolbar to a WebView, plus one
 * nested NoJobsBinding field and a protected VernacularStrings field. The constructor assigns
 * every view field once, and nothing here reads the strings field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the profile detail views and the included NoJobsBinding. A subclass supplies each view from
 * its mapped slots and performs the binding.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout toolbar;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final CircleImageView profileImage;
    /**
     * This is a binding object rather than a view; reach its own views through it, not through
     * this class.
     */
    public final NoJobsBinding profileInfoBinding;
    public final ProgressBar progressBar;
    public final RecyclerView actionsList;
    public final RecyclerView attendanceList;
    public final RelativeLayout statsContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final WebView webView;
    /**
     * Starts null, and no setter is declared in this class, so only a subclass changes it.
     */
    protected VernacularStrings viewModel;
    /**
     * Each argument is stored unchanged in the field of the same name. The two RecyclerView
     * parameters and the four AppCompatTextView parameters are told apart only by position, so
     * callers must keep the order. The local field count goes straight to ViewDataBinding.
     */
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout toolbar
        , ConstraintLayout headerLayout
        , ConstraintLayout bodyLayout
        , CircleImageView profileImage
        , NoJobsBinding profileInfoBinding
        , ProgressBar progressBar
        , RecyclerView actionsList
        , RecyclerView attendanceList
        , RelativeLayout statsContainer
        , AppCompatTextView titleText
        , AppCompatTextView messageText
        , AppCompatTextView subtitleText
        , AppCompatTextView labelText
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.profileImage = profileImage;
        this.profileInfoBinding = profileInfoBinding;
        this.progressBar = progressBar;
        this.actionsList = actionsList;
        this.attendanceList = attendanceList;
        this.statsContainer = statsContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.webView = webView;
    }
}
