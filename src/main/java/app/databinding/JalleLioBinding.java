/*
 * Declares the abstract binding for a card layout with two buttons, an image and several text
 * views. A subclass passes those views to the constructor in a fixed order. setLabels and setModel
 * are left to that subclass, which keeps the string source and data model in the protected fields
 * below.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.JalleLioModel;

import app.localization.VernacularStrings;

public abstract class JalleLioBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView footerView;


    /**
     * The views are taken by position, and the five AppCompatTextView parameters share a type. A
     * subclass that swaps two of them still compiles but binds them to the wrong fields.
     */
    protected JalleLioBinding(Object component, View root,
                               int localFieldCount,
                               AppCompatButton primaryButton,
                               AppCompatButton secondaryButton,
                               CardView cardView,
                               AppCompatImageView imageView,
                               AppCompatTextView titleView,
                               AppCompatTextView subtitleView,
                               AppCompatTextView infoView,
                               AppCompatTextView footerView
    ) {
        super(component, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.footerView = footerView;

    }

    public abstract void setLabels(@Nullable VernacularStrings vernacularStrings);

    public abstract void setModel(@Nullable JalleLioModel model);

    @Nullable
    protected VernacularStrings labels;

    @Nullable
    protected JalleLioModel model;

    /**
     * This class declares no setter for this field, unlike labels and model.
     */
    @Nullable
    protected JalleLioModel.Companion modelCompanion;



}
