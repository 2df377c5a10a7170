/*
 * Holds typed references to a section layout with an icon, a content container, a list and two
 * labels, plus a nullable VernacularStrings model. The constructor hands the component, root and
 * local field count to ViewDataBinding and stores the five views. itemModel is left null until a
 * subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final LinearLayoutCompat contentLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    @Nullable
    protected VernacularStrings itemModel;

    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, LinearLayoutCompat contentLayout, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
