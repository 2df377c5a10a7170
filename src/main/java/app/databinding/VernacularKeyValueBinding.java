/*
 * Holds a circular image view and a value text for a key-value row, plus a protected content slot
 * for subclasses to bind from. The constructor forwards to ViewDataBinding and stores the two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class VernacularKeyValueBinding extends ViewDataBinding {
    @NonNull

    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull

    public final AppCompatTextView valueText;
    /**
     * Nothing in this class assigns it.
     */
    protected VernacularKeyValueContent content;

    protected VernacularKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.valueText = valueText;
    }


}
