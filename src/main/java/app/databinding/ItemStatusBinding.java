/*
 * Looks up the children of a status item layout by id and wraps them in an immutable holder, with
 * the root cast to ConstraintLayout. bind walks the required ids in a fixed order inside a labeled
 * block. The first lookup that returns null jumps out of the block, and the id of that view is
 * turned into a resource name for the exception. getRoot returns the same ConstraintLayout that
 * bind also stores as layoutRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talririo.R;

public final class ItemStatusBinding {
    @NonNull

    public final Barrier barrierEnd;
    @NonNull

    public final AppCompatTextView buttonStatus;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull

    public final AppCompatImageView closeImage;
    @NonNull

    public final AppCompatImageView statusImage;
    @NonNull

    public final AppCompatTextView statusDescription;
    @NonNull

    public final AppCompatTextView statusMessage;

    private ItemStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierEnd,
                              @NonNull AppCompatTextView buttonStatus, @NonNull ConstraintLayout layoutRoot,
                              @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView statusImage,
                              @NonNull AppCompatTextView statusDescription, @NonNull AppCompatTextView statusMessage) {
        this.rootView = rootView;
        this.barrierEnd = barrierEnd;
        this.buttonStatus = buttonStatus;
        this.layoutRoot = layoutRoot;
        this.closeImage = closeImage;
        this.statusImage = statusImage;
        this.statusDescription = statusDescription;
        this.statusMessage = statusMessage;
    }

    @NonNull
    public static ItemStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this label skips the return and lands on the exception, with id still
        // holding the value of the lookup that failed.
        missingId:
        {
            id = R.id.barrier_end;
            // findChildViewById searches beneath the given root and returns null when nothing
            // matches, which is what each null check relies on.
            Barrier barrierEnd = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (barrierEnd == null) {
                break missingId;
            }

            id = R.id.button_status;
            AppCompatTextView buttonStatus = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonStatus == null) {
                break missingId;
            }

            // This is not a lookup: the root itself serves as the layout. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view exception.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.imageview_close;
            AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.imageview_status;
            AppCompatImageView statusImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.textview_status_description;
            AppCompatTextView statusDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusDescription == null) {
                break missingId;
            }

            id = R.id.textview_status_message;
            AppCompatTextView statusMessage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusMessage == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. layoutRoot is passed twice, once as the
            // root and once as the public field.
            return new ItemStatusBinding(layoutRoot, barrierEnd, buttonStatus, layoutRoot,
                    closeImage, statusImage, statusDescription, statusMessage);
        }
        // The local variable reuses the label's name. Java keeps labels and variables in separate
        // namespaces, so this compiles and holds the resource name for id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, because later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
