/*
 * Gives typed access to the views of a drawer screen: the drawer layout itself, a toolbar with a
 * navigation icon and title and subtitle text, a custom image, two separate recycler lists, a
 * bottom bar and an empty-state layout. The protected constructor sets each view field once. The
 * strings view model is a protected field left for subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.ui.customviews.CustomImageView;

public abstract class DrawerBinding extends ViewDataBinding {
    
    protected VernacularStrings mViewModel;
    public final DrawerLayout drawerLayout;
    public final CustomImageView customImage;
    public final AppCompatImageView navIcon;
    public final LinearLayoutCompat bottomBar;
    /**
     * Two independent lists; each needs its own adapter and layout manager before it shows any
     * rows.
     */
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;
    public final RelativeLayout emptyState;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    /**
     * Several parameters share a type, so the order a subclass passes them in decides which view
     * lands in which field.
     */
    protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, CustomImageView customImage, AppCompatImageView navIcon,
            LinearLayoutCompat bottomBar, RecyclerView recyclerPrimary, RecyclerView recyclerSecondary,
            RelativeLayout emptyState, AppCompatTextView titleText, AppCompatTextView subtitleText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.customImage = customImage;
        this.navIcon = navIcon;
        this.bottomBar = bottomBar;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
