package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.CameraScanBinding;

/**
 * Binding of layout fragment_camera_layout: the views of CameraScanBinding, worded from the screen's strings.
 */
public class FragmentCameraLayoutBindingImpl extends CameraScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_candidate_details"}, new int[] {14}, new int[] {R.layout.layout_candidate_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.flash_button, 2);
        sViewsWithIds.put(R.id.turn_off_button, 3);
        sViewsWithIds.put(R.id.capture_button, 4);
        sViewsWithIds.put(R.id.gallery_button, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.graphic_overlay, 8);
        sViewsWithIds.put(R.id.group_one, 9);
        sViewsWithIds.put(R.id.group_two, 10);
        sViewsWithIds.put(R.id.group_three, 11);
        sViewsWithIds.put(R.id.overflow_button, 12);
        sViewsWithIds.put(R.id.image_icon, 13);
        sViewsWithIds.put(R.id.frame_layout, 15);
        sViewsWithIds.put(R.id.preview_view, 16);
        sViewsWithIds.put(R.id.overlay_one, 17);
        sViewsWithIds.put(R.id.overlay_two, 18);
        sViewsWithIds.put(R.id.slide_to_act_primary, 19);
        sViewsWithIds.put(R.id.slide_to_act_secondary, 20);
        sViewsWithIds.put(R.id.text_one, 21);
        sViewsWithIds.put(R.id.text_two, 22);
        sViewsWithIds.put(R.id.text_three, 23);
        sViewsWithIds.put(R.id.text_four, 24);
        sViewsWithIds.put(R.id.countdown_text, 25);
    }

    private long mDirtyFlags = -1L;

    public FragmentCameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentCameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talririo.ui.customviews.cameraviews.GraphicOverlay) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (app.databinding.VideoCardBaseBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ncorti.slidetoact.SlideToActView) bindings[19]
            , (com.ncorti.slidetoact.SlideToActView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]);
        root.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // 17 is the screen's strings, which the first commit's CameraClockBinding puts on these views.
        if (17 != variableId) return false;
        app.localization.VernacularStrings strings = (app.localization.VernacularStrings) variable;
        this.viewModel = strings;
        this.cardBase.setViewModel(strings);
        if (strings != null) {
            com.talririo.ui.customviews.ViewUtils.setText(this.captureButton, strings.getString("label_grant_camera_permission"));
            this.slideToActPrimary.setText(strings.getString("label_swipe_to_clock_in"));
            this.slideToActSecondary.setText(strings.getString("label_swipe_to_clock_out"));
            com.talririo.ui.customviews.ViewUtils.setText(this.textTwo, strings.getString("label_position_your_face"));
            com.talririo.ui.customviews.ViewUtils.setText(this.textThree, strings.getString("label_camera_permission_description"));
            com.talririo.ui.customviews.ViewUtils.setText(this.textFour, strings.getString("label_why_we_need_permission"));
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.cardBase);
    }
}
