/*
 * Binds a profile header card: it sets the text of subtitleText from the label_my_resume string
 * and makes a click on that view call openResume on the profile. It also owns an included stripe
 * layout's binding, stateHolder, and passes lifecycle, invalidation, pending-state checks and
 * binding execution on to it. Setters store a variable, raise a dirty bit and request a rebind,
 * and executeBindings takes the bits under the lock and applies only the parts they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickHandler;
import app.candidate.account.CandidateAccountFragment;
import app.localization.VernacularStrings;

public class UserProfileBinding3 extends ProfileHeaderBinding6 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 4 to 10 are found by id; slots 0, 1 and 2 have no id entry here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The include inside the view at slot 1 uses content_horizontal_stripe, and its binding is
        // placed in slot 3.
        includes.setIncludes(1, new String[] {"content_horizontal_stripe"}, new int[] {3}, new int[] {R.layout.content_horizontal_stripe});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_info, 4);
        viewsWithIds.put(R.id.circle_imageview_user, 5);
        viewsWithIds.put(R.id.textview_user_name, 6);
        viewsWithIds.put(R.id.text_view_mobile, 7);
        viewsWithIds.put(R.id.textview_user_role, 8);
        viewsWithIds.put(R.id.img_view_kyc_verified, 9);
        viewsWithIds.put(R.id.chipgroup_user_skills, 10);
    }
    // listeners
    private final View.OnClickListener clickListener;

    public UserProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private UserProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ChipGroup) bindings[10]
            , (CircleImageView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (app.databinding.SingleViewBinding) bindings[3]
            );
        this.cardView.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Marks stateHolder as contained in this binding, so its rebinds are scheduled through
        // this one.
        setContainedBinding(stateHolder);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it covers both the text (mask 0xa) and the click
                // listener (0x8).
                dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh reaches the stripe layout's views.
        stateHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else if (10 == variableId) {
            setProfile((CandidateAccountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(CandidateAccountFragment Profile) {
        this.profile = Profile;
        synchronized(this) {
            // 0x4 marks the profile change; no branch in executeBindings tests it, since the
            // profile is read only when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setStrings(VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringsLabelMyResume = null;
        app.localization.VernacularStrings strings = this.strings;

        // 0xa is 0x2 | 0x8, so the label is refetched when the strings change or on a full
        // refresh. Example: after setStrings only, flags are 0x2, so the text updates but the
        // listener is not reattached.
        if ((dirtyFlags & 0xaL) != 0) {


            if (strings != null) {
                stringsLabelMyResume = strings.getString("label_my_resume");
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.subtitleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewUtils.setText(this.subtitleText, stringsLabelMyResume);
        }
        // Runs the included layout's pending bindings every time, whatever this binding's flags
        // were.
        ViewDataBinding.executeBindingsOn(stateHolder);
    }
    // callback functions
    @Override
    public final void onClick(int __internalId, View callbackArg_0) {
        // The profile is read when the click happens, so a later setProfile takes effect without a
        // rebind; with no profile set the click does nothing. The id argument is not used.
        app.candidate.account.CandidateAccountFragment profile = this.profile;
        boolean profileJavaLangObjectNull = false;



        profileJavaLangObjectNull = (profile) != (null);
        if (profileJavaLangObjectNull) {




            profile.openResume();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
