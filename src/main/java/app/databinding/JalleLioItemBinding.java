/*
 * Fills one exit request card from three settable inputs, each tracked by its own dirty bit: 1 for
 * the model, 2 for the companion, 4 for the labels, plus 8 set by invalidateAll. executeBindings
 * takes and clears the bits under a lock, then uses masks to decide which view groups to refresh.
 * For example, 13 covers model, labels and full refresh, and 11 covers model, companion and full
 * refresh. The denied status drives buttons, info visibility and which description string is
 * shown. Setters run store, mark, notify, rebind in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.JalleLioModel;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds one exit request card from three inputs: a JalleLioModel, a JalleLioModel.Companion for
 * date formatting, and VernacularStrings for labels.
 */
public class JalleLioItemBinding extends JalleLioBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the image view is located by id; the other seven slots are filled from the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1L, all bits set, so the first executeBindings takes every branch.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills an 8-slot array: slot 0 is the CardView root and slot 7 the image view.
     */
    public JalleLioItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, includes, viewsWithIds)
        );
    }
    static {
        viewsWithIds.put(R.id.image_view, 7);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean candidate;
        // Each id routes to the setter that owns its dirty bit; an unknown id returns false so the
        // caller knows the variable was not taken here.
        if (11 == variableId) {
            setModel((JalleLioModel) variable);
            candidate = true;
        } else if (3 == variableId) {
            setCompanion((JalleLioModel.Companion) variable);
            candidate = true;
        } else if (17 == variableId) {
            setLabels((VernacularStrings) variable);
            candidate = true;
        } else {
            candidate = false;
        }
        return candidate;
    }

    @Override
    public void setModel(@Nullable JalleLioModel model) {
        // The field is written before the bit is set, so a pass that sees bit 1 also sees the new
        // model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells property observers the value under id 11 changed, then requestRebind schedules the
        // pass.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable VernacularStrings labels) {
        this.labels = labels;
        synchronized (this) {
            // Bit 4 reaches the button texts (mask 12), the description and the info text (mask
            // 13), but not the title.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setCompanion(@Nullable JalleLioModel.Companion companion) {
        this.modelCompanion = companion;
        synchronized (this) {
            // Bit 2 only reaches the title date, through mask 11.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean modelStatusReviewBoolean = false;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets bits that schedule the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        JalleLioModel localModel = this.model;
        JalleLioModel.Companion localCompanion = this.modelCompanion;
        VernacularStrings localLabels = this.labels;

        int infoViewVisibility = 0;
        String modelLastDate = null;
        String localCompanionGetUserFriendlyDate = null;
        String primaryButtonLocalizedText = null;
        String secondaryButtonLocalizedText = null;
        String infoViewLocalizedText = null;
        String modelStaffName = null;
        String rejectedDescriptionText = null;
        String appliedDescriptionText = null;
        String descriptionViewText = null;
        boolean modelStatusReviewBooleanNegated = false;

        // 0xf is the union of the four input bits; the bits set below (16 to 512) only mark which
        // branch was chosen.
        if ((dirtyFlags & 0xfL) != 0L) {

            if ((dirtyFlags & 13L) != 0L) {
                // With no model, denied stays false and the staff name null, so the card renders
                // as not denied.
                if (localModel != null) {

                    modelStatusReviewBoolean = localModel.isRequestDenied();
                    modelStaffName = localModel.getStaffName();
                }

                // Records which description applies: 32 when denied, 16 when not, read at the two
                // string lookups below.
                if ((dirtyFlags & 13L) != 0L) {
                    if (modelStatusReviewBoolean) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                if ((dirtyFlags & 9L) != 0L) {
                    if (modelStatusReviewBoolean) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                // Only reacts to model or full refresh (mask 9), so a labels-only change leaves
                // enabled state and visibility untouched. Not denied keeps visibility 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 9L) != 0L) {
                    if (modelStatusReviewBoolean) {
                        infoViewVisibility = View.GONE;
                        modelStatusReviewBooleanNegated = false;
                    } else {
                        modelStatusReviewBooleanNegated = true;
                    }
                }
            }

            // lastDate is read for mask 11 so the companion can format it even when only the
            // companion changed.
            if ((dirtyFlags & 11L) != 0L) {
                if (localModel != null) {
                    modelLastDate = localModel.getLastDate();
                }
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            if (localCompanion != null) {
                // With no companion the title becomes null, even when the model has a date.
                localCompanionGetUserFriendlyDate = localCompanion.getUserFriendlyDate(modelLastDate);
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Mask 12 is a subset of 13, so the button strings are fetched only when labels
            // changed or all bindings were invalidated.
            if ((dirtyFlags & 12L) != 0L && localLabels != null) {
                primaryButtonLocalizedText = localLabels.getString("button_accept");
                secondaryButtonLocalizedText = localLabels.getString("button_reject");
            }

            if (localLabels != null) {
                // Inserts the staff name read above into the applied label; a null model passes a
                // null name.
                infoViewLocalizedText = localLabels.getString("label_resignation_applied", modelStaffName);
            }
        }

        if ((dirtyFlags & 32L) != 0L) {
            if (localLabels != null) {
                rejectedDescriptionText = localLabels.getString("label_resignation_rejected_desc");
            }
        }

        if ((dirtyFlags & 16L) != 0L) {
            if (localLabels != null) {
                appliedDescriptionText = localLabels.getString("label_resignation_applied_desc");
            }
        }

        if ((dirtyFlags & 13L) != 0L) {

            // Example: setLabels alone gives flags 4, denied read as true sets bit 32, so the
            // rejected description is shown. A null labels object yields null text either way.
            descriptionViewText = modelStatusReviewBoolean ? rejectedDescriptionText : appliedDescriptionText;
        }

        String finalPrimaryButtonLocalizedText = primaryButtonLocalizedText;
        String finalSecondaryButtonLocalizedText = secondaryButtonLocalizedText;
        String finalDescriptionViewText = descriptionViewText;

        // Both buttons are enabled only when the request is not denied; denied hides the info view
        // with GONE.
        if ((dirtyFlags & 9L) != 0L) {
            this.primaryButton.setEnabled(modelStatusReviewBooleanNegated);
            this.secondaryButton.setEnabled(modelStatusReviewBooleanNegated);
            this.infoView.setVisibility(infoViewVisibility);
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewUtils.setText(this.primaryButton, finalPrimaryButtonLocalizedText);
            ViewUtils.setText(this.secondaryButton, finalSecondaryButtonLocalizedText);
        }

        // The title is set even when it is null, which can clear a previous date.
        if ((dirtyFlags & 11L) != 0L) {
            ViewUtils.setText(this.titleView, localCompanionGetUserFriendlyDate);
        }

        // The footer gets the applied label with the staff name whatever the status.
        if ((dirtyFlags & 13L) != 0L) {
            ViewUtils.setText(this.subtitleView, finalDescriptionViewText);
            ViewUtils.setText(this.footerView, infoViewLocalizedText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to every mask used above (9, 11, 12, 13), so a full refresh updates
            // every bound view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private JalleLioItemBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root,
                                @NonNull Object[] bindings) {
        // Slot order must match the view order of the base constructor: the two buttons come from
        // slots 6 and 5, the root from 0, and the texts from 2, 3, 4 and 1.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (CardView) bindings[0], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        // Clears each bound view's tag; setRootTag then tags the root with this binding, and
        // invalidateAll schedules the first full pass.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
