package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemShareCardBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ShareCardItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageviewSharePlaceholder;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatTextView textviewShareCardTitle;
    public final androidx.appcompat.widget.AppCompatTextView textviewShareDesc;

    protected ShareCardItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageviewSharePlaceholder
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatTextView textviewShareCardTitle
        , androidx.appcompat.widget.AppCompatTextView textviewShareDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewSharePlaceholder = imageviewSharePlaceholder;
        this.card = card;
        this.textviewShareCardTitle = textviewShareCardTitle;
        this.textviewShareDesc = textviewShareDesc;
    }
}
