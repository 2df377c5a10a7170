/*
 * Abstract holder for a user row: an action button, a circular avatar, the root RelativeLayout and
 * four text views, plus two bindable variables, a UserRolesListResponse and a VernacularStrings
 * object. A subclass supplies the views and assigns the variables, since no setters exist here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.UserRolesListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

public abstract class UserRoleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * CircleImageView from the hdodenhof library draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView roleText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Response object for this row; null until a subclass assigns it.
     */
    @Bindable
    protected UserRolesListResponse mUserRolesResponse;

    @Bindable
    protected VernacularStrings mViewModel;

    protected UserRoleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              AppCompatButton actionButton,
                              CircleImageView avatarImage,
                              RelativeLayout rootLayout,
                              AppCompatTextView nameText,
                              AppCompatTextView roleText,
                              AppCompatTextView emailText,
                              AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.statusText = statusText;
    }
}
