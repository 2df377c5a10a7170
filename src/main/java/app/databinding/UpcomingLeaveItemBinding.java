/*
 * Binds an UpcomingLeavesResponse to a leave summary row, colouring a count text and tinting a
 * divider by the response's isToday flag. The public constructor maps seven views into an array,
 * four of them by id. The private one passes slots 1 to 6 to the parent, keeps slot 0 as the root
 * and requests a full bind. setResponse, or setVariable with id 11, stores the response and sets a
 * dirty bit, while id 17 goes to setViewModel. executeBindings takes and clears the bits under
 * lock and applies the colours.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.R;
import com.talririo.data.network.response.UpcomingLeavesResponse;

import app.localization.VernacularStrings;

public class UpcomingLeaveItemBinding extends UpcomingLeaveBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 3 to 6. The constructor casts slot 3 to CardView, slot 6 to an
        // image view and slots 4 and 5 to text views.
        sViewsWithIds.put(R.id.card_view_details, 3);
        sViewsWithIds.put(R.id.text_view_employees_on_leave, 4);
        sViewsWithIds.put(R.id.text_view_no_leaves, 5);
        sViewsWithIds.put(R.id.image_view_next, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UpcomingLeaveItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. Slots 0 to 2 come from the root and the tagged views,
        // slots 3 to 6 from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpcomingLeaveItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // The parent takes no ConstraintLayout argument, so the root is held here, and its binding
        // tag is cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind in this class, not 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 17 are accepted and any other id returns false. A value of the wrong type
        // fails its cast with ClassCastException.
        if (11 == variableId) {
            setResponse((UpcomingLeavesResponse) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is what makes the next executeBindings reread isToday.
     */
    public void setResponse(@Nullable UpcomingLeavesResponse Response) {
        this.upcomingLeaves = Response;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock stops a concurrent setResponse from losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countTextColor = 0;
        int dividerColor = 0;
        boolean responseIsToday = false;
        UpcomingLeavesResponse response = this.upcomingLeaves;

        // The mask 0x5 is 0x1 | 0x4, so either a new response or a full rebind refreshes the
        // colours. Example: construction leaves 0x4, and setResponse makes it 0x5.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null response leaves responseIsToday false. The count text then gets black and
                // the divider gets transparent.
                if (response != null) {
                    // read response.isToday()
                    responseIsToday = response.isToday();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(responseIsToday) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // today's leaves are highlighted in blue
                countTextColor = responseIsToday ? androidx.databinding.ViewDataBinding.getColorFromResource(countText, R.color.blue_v1) : androidx.databinding.ViewDataBinding.getColorFromResource(countText, R.color.black);
                dividerColor = responseIsToday ? androidx.databinding.ViewDataBinding.getColorFromResource(divider, R.color.blue_v1) : androidx.databinding.ViewDataBinding.getColorFromResource(divider, R.color.transparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.countText.setTextColor(countTextColor);
            // setBackgroundTintList exists only from API 21 (LOLLIPOP), so on older builds the
            // divider keeps the tint from its layout.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.divider.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dividerColor));
            }
        }
    }
    // dirty flag: 0x1L response changed, 0x4L full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the strings object. It sets no dirty bit and requests no rebind, so calling it
     * alone refreshes no view.
     */
    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
