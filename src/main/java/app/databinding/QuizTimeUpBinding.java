/*
 * Binds a quiz time-up screen whose button text, title and message come from a VernacularStrings
 * labels variable. It also embeds an included next-quiz card binding (profileCard). setLabels
 * records bit 2 and requests a rebind. executeBindings then reads three string keys, writes them
 * to the button and two texts, passes the labels down to profileCard, and flushes that child's
 * bindings. Invalidation, pending checks and lifecycle owner changes are forwarded to profileCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuizTimeUpBinding extends UserProfileBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots. Slot 1 hosts the layout_next_quiz include, inflated into slot 5, which
        // becomes profileCard.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"layout_next_quiz"}, new int[]{5}, new int[]{R.layout.layout_next_quiz});
        viewsWithIds = new SparseIntArray();
        // Only the close image (6) and circle image (7) are found by id. The button (4), texts (2,
        // 3), content container (1) and root (0) come from the bindings array by index.
        viewsWithIds.put(R.id.image_view_close, 6);
        viewsWithIds.put(R.id.circle_imageview_smile, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public QuizTimeUpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLabels(@Nullable VernacularStrings labels) {
        this.labels = labels;
        synchronized (this) {
            // Bit 2 means labels changed; 17 matches the id accepted by setVariable.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelsTryAgainButtonPlayNextQuiz;
        String labelsLabelTimesUp;
        String labelsMessageTimesUp;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The labels are read into a local once so the whole pass uses one snapshot.
        VernacularStrings labels = this.labels;
        // Mask 6: the labels changed (2) or everything was invalidated (4)
        if ((dirtyFlags & 6) == 0 || labels == null) {
            labelsTryAgainButtonPlayNextQuiz = null;
            labelsLabelTimesUp = null;
            labelsMessageTimesUp = null;
        } else {
            // Each key is looked up on the labels object; with null labels all three stay null.
            labelsTryAgainButtonPlayNextQuiz = labels.getString("button_play_next_quiz");
            labelsLabelTimesUp = labels.getString("label_times_up");
            labelsMessageTimesUp = labels.getString("message_times_up");
        }
        if ((dirtyFlags & 6) != 0) {
            // Example: after setLabels, flags 2 gives 2 & 6 = 2, so the button, name and subtitle
            // texts receive the looked-up strings. If labels were null, all three receive null.
            ViewUtils.setText(this.actionButton, labelsTryAgainButtonPlayNextQuiz);
            // The child card receives the same labels, and its bindings are executed below in the
            // same pass.
            this.profileCard.setViewModel(labels);
            ViewUtils.setText(this.nameText, labelsLabelTimesUp);
            ViewUtils.setText(this.subtitleText, labelsMessageTimesUp);
        }
        // Always runs, even when this binding's own mask was clear, so child changes are not held
        // back.
        executeBindingsOn(this.profileCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has flags or the included card has its own pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, which satisfies the mask of 6, and invalidates the child so both levels
            // rebind.
            this.dirtyFlags = 4;
        }
        this.profileCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 is handled; others return false.
        if (17 != variableId) {
            return false;
        }
        setLabels((VernacularStrings) variable);
        return true;
    }

    private QuizTimeUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed: 4 action button, 7 circle image, 6 close image, 5 included card, 1 content
        // container, 2 name text, 3 subtitle text, with a local field count of 1.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[4], (CircleImageView) bindings[7], (AppCompatImageView) bindings[6], (NextQuizCardBinding) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // These views are found by index rather than id, so their tags are cleared once they have
        // been located.
        this.actionButton.setTag(null);
        setContainedBinding(this.profileCard);
        this.contentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
