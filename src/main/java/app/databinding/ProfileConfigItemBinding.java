/*
 * Holds references to the views of a profile configuration row (two images, four texts and a
 * divider) and a slot for the row's model, and leaves the binding logic to a concrete subclass.
 * The constructor stores each view in a final field, so the references are fixed once the binding
 * is built. The model field stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.UserProfileConfigModel;

abstract public class ProfileConfigItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final AppCompatImageView imageRight;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    /**
     * Protected so a concrete subclass can store the row model here and read it when binding.
     */
    protected UserProfileConfigModel profileConfig;

    protected ProfileConfigItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageLeft
            , AppCompatImageView imageRight, AppCompatTextView titleText, AppCompatTextView subtitleText
            , AppCompatTextView detailText, AppCompatTextView actionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.divider = divider;
    }

}
