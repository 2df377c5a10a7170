/*
 * Holds references to a row's root layout and its title, subtitle and value texts, and leaves the
 * binding logic to a concrete subclass; the constructor stores each view in a final field once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class TextRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;

    protected TextRowBinding(Object obj, View view, int viewCount
            , ConstraintLayout layout, AppCompatTextView titleText
            , AppCompatTextView subtitleText, AppCompatTextView valueText) {
        // The view count is passed unchanged to ViewDataBinding as its local field count.
        super(obj, view, viewCount);
        this.rootLayout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
