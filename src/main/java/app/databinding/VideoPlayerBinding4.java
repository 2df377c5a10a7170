/*
 * Binds a video-player layout with no variables. It locates a custom video view, a YouTube player
 * view, a control container, a seek bar, an orientation check box, a play/pause button, a progress
 * bar and a close button. Nothing is written to these views. The only dirty state is one
 * full-rebind bit, which the constructor sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class VideoPlayerBinding4 extends VideoPlayerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are all found by id, because no view here has an expression.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.youtube_player_view, 2);
        sViewsWithIds.put(R.id.constraint_layout_control_container, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.check_box_orientation, 5);
        sViewsWithIds.put(R.id.button_play_pause, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.button_close, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: slot 0 is the root ConstraintLayout, kept in mboundView0, and
        // slots 1 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which runs from the close button (slot
        // 8) down to the YouTube view (slot 2), not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.talririo.ui.customviews.PlayPauseButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.SeekBar) bindings[4]
            , (com.talririo.ui.customviews.CustomVideoView) bindings[1]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass. That pass only clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing a value, because the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag. This ends the pending state
        // that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
