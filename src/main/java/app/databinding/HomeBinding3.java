/*
 * Maps the sixteen id-matched views of a coordinator-layout home screen into typed fields, and
 * binds nothing to them. The constructor fills a seventeen-slot array, with slot 0 as the root and
 * slots 1 to 16 filled by id. It passes slots 1 to 16 to the parent in the parent's parameter
 * order and then marks the binding dirty. setViewModel and setActivity only store their argument,
 * with no dirty bit and no rebind, so changing either redraws nothing; executeBindings just clears
 * the flags. As a result, hasPendingBindings is true only from an invalidateAll until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;

import app.localization.VernacularStrings;

public class HomeBinding3 extends HomeBinding2 {

  /**
   * There are no included layouts, so sViewsWithIds alone drives mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id is mapped to its slot in the bindings array. These slot numbers are the indices cast
    // in the constructor, so changing one here means changing the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_app_bar, 1);
    sViewsWithIds.put(R.id.home_collapse_toolbar, 2);
    sViewsWithIds.put(R.id.constraint_layout_switch_profile_container, 3);
    sViewsWithIds.put(R.id.image_view_switch_profile, 4);
    sViewsWithIds.put(R.id.layout_role_name_container, 5);
    sViewsWithIds.put(R.id.text_view_switch_profile, 6);
    sViewsWithIds.put(R.id.text_view_switch_profile_type, 7);
    sViewsWithIds.put(R.id.image_view_switch_profile_arrow, 8);
    sViewsWithIds.put(R.id.textview_page_name, 9);
    sViewsWithIds.put(R.id.image_view_download_reports, 10);
    sViewsWithIds.put(R.id.image_view_chat, 11);
    sViewsWithIds.put(R.id.image_view_history, 12);
    sViewsWithIds.put(R.id.imageview_support, 13);
    sViewsWithIds.put(R.id.circle_imageview_picture, 14);
    sViewsWithIds.put(R.id.view_pager, 15);
    sViewsWithIds.put(R.id.bottom_navigation_view, 16);
  }

  private final CoordinatorLayout coordinatorLayout;
  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x4 straight away, and 0x4 is the
   * only bit this class ever sets.
   */
  private long mDirtyFlags = -1L;

  public HomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 is the size of the array: the root in slot 0 plus the sixteen id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private HomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. The casts follow the parent constructor's
    // parameter order, not slot order; for example, the first argument is slot 16 and the second
    // is slot 14.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.talririo.ui.activities.home.HomeFragmentViewPager) bindings[15]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The activity arrives under id 1 in this class, not 10 as in the other bindings shown. Ids
    // other than 17 and 1 return false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else if (1 == variableId) {
      setActivity((HomeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Schedules a pass whose only effect is to clear the 0x4 bit.
    super.requestRebind();
  }

  /**
   * These are plain stores with no dirty bit or rebind, because executeBindings reads neither
   * field.
   */
  public void setActivity( HomeActivity Activity) {
      this.mActivity = Activity;
  }
  public void setViewModel( VernacularStrings ViewModel) {
      this.mViewModel = ViewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
