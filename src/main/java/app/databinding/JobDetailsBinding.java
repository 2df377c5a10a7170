/*
 * Binds the job details screen, which is built mostly from included layouts: a header, a loader,
 * nine content sections inside the body, and a row loader. The class writes no view values of its
 * own. It hands mapped views and nested bindings to the superclass and forwards every binding step
 * to the twelve nested bindings. setLifecycleOwner, executeBindings, hasPendingBindings and
 * invalidateAll each walk the same nested bindings in the same order, so a new include has to be
 * added in the constructor and in all four methods. The view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class JobDetailsBinding extends AbstractProfileBinding {
   private static final IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;
   private final LinearLayout mBackgroundLayout;
   private final LinearLayout mBodyLayout;
   /**
    * Nested binding for the layout included at slot 5, inside the LinearLayout at slot 1.
    */
   private final ButtonContainerBinding mJobLoader;
   /**
    * Nested binding for the layout included at slot 15, inside the LinearLayout at slot 3.
    */
   private final DividerBinding mRowItemLoader;

   static {
      // The include table is keyed by the slot of the containing view. Slot 0 (the root) holds the
      // header at 4, slot 1 the loader at 5, slot 2 the nine content sections at slots 6 to 14 in
      // the listed order, and slot 3 the row loader at 15.
      IncludedLayouts layouts = new IncludedLayouts(33);
      INCLUDES = layouts;
      layouts.setIncludes(0, new String[]{"content_header_layout"}, new int[]{4}, new int[]{R.layout.content_header_layout});
      layouts.setIncludes(1, new String[]{"job_loader"}, new int[]{5}, new int[]{R.layout.job_loader});
      layouts.setIncludes(2, new String[]{"content_job_info", "content_job_basic_details", "content_see_all_text_expander", "content_skills_required", "content_job_working_details", "content_perks_benefits", "content_map_display", "content_recruiter_info", "content_about_company_job_details"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.content_job_info, R.layout.content_job_basic_details, R.layout.content_see_all_text_expander, R.layout.content_skills_required, R.layout.content_job_working_details, R.layout.content_perks_benefits, R.layout.content_map_display, R.layout.content_recruiter_info, R.layout.content_about_company_job_details});
      layouts.setIncludes(3, new String[]{"row_item_loader"}, new int[]{15}, new int[]{R.layout.row_item_loader});
      // Plain views with ids take slots 16 to 37, which is why mapBindings is asked for 38 slots.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.nested_scroll_job_details, 16);
      VIEWS_WITH_IDS.put(R.id.layout_background_job_details, 17);
      VIEWS_WITH_IDS.put(R.id.shimmer_job_details_loader, 18);
      VIEWS_WITH_IDS.put(R.id.view_job_details_separator_1, 19);
      VIEWS_WITH_IDS.put(R.id.view_job_details_separator_2, 20);
      VIEWS_WITH_IDS.put(R.id.textview_job_description_title, 21);
      VIEWS_WITH_IDS.put(R.id.textview_job_description, 22);
      VIEWS_WITH_IDS.put(R.id.view_job_details_separator_3, 23);
      VIEWS_WITH_IDS.put(R.id.marginTopView, 24);
      VIEWS_WITH_IDS.put(R.id.button_apply_scroll, 25);
      VIEWS_WITH_IDS.put(R.id.marginBottomView, 26);
      VIEWS_WITH_IDS.put(R.id.textview_similar_jobs_title, 27);
      VIEWS_WITH_IDS.put(R.id.textview_see_similar_jobs, 28);
      VIEWS_WITH_IDS.put(R.id.shimmer, 29);
      VIEWS_WITH_IDS.put(R.id.recyclerview_similar_jobs, 30);
      VIEWS_WITH_IDS.put(R.id.layout_apply_btn_bottom, 31);
      VIEWS_WITH_IDS.put(R.id.button_job_live, 32);
      VIEWS_WITH_IDS.put(R.id.layout_applicants, 33);
      VIEWS_WITH_IDS.put(R.id.layout_insights, 34);
      VIEWS_WITH_IDS.put(R.id.layout_share, 35);
      VIEWS_WITH_IDS.put(R.id.layout_banner, 36);
      VIEWS_WITH_IDS.put(R.id.layout_extra_details, 37);
   }

   public JobDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, INCLUDES, VIEWS_WITH_IDS));
   }

   /**
    * Slot 0 is the root ConstraintLayout and slot 2 the body ConstraintLayout. Each cast throws
    * ClassCastException if the layout puts another view type in that slot.
    */
   private JobDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 10 passed here is the local field count reserved for observed fields. This class's
      // onFieldChange returns false for every one of them.
      super(bindingComponent, root, 10, (Button)bindings[25], (AppCompatButton)bindings[32], (LinearLayout)bindings[31], (RelativeLayout)bindings[17], (ConstraintLayout)bindings[2], (View)bindings[26], (View)bindings[24], (NestedScrollView)bindings[16], (ConstraintLayout)bindings[0], (RecyclerView)bindings[30], (ShimmerFrameLayout)bindings[29], (ShimmerFrameLayout)bindings[18], (TextView)bindings[22], (TextView)bindings[21], (TextView)bindings[28], (TextView)bindings[27], (app.databinding.CompanyInfoBinding4)bindings[14], (HeaderLayoutBinding)bindings[4], (JobBasicDetailsBinding)bindings[7], (View)bindings[19], (View)bindings[20], (View)bindings[23], (ContentJobInfoBinding)bindings[6], (JobWorkingDetailsBinding)bindings[10], (MapDisplayBinding)bindings[12], (PerksBenefitsBinding)bindings[11], (app.databinding.JobPostedByBinding)bindings[13], (SeeAllTextExpanderBinding)bindings[8], (SkillsRequiredBinding)bindings[9]);
      this.mDirtyFlags = -1L;
      this.layoutContent.setTag(null);
      this.mBodyLayout = (LinearLayout)bindings[1];
      this.mBodyLayout.setTag(null);
      this.mJobLoader = (ButtonContainerBinding)bindings[5];
      this.setContainedBinding(this.mJobLoader);
      this.mBackgroundLayout = (LinearLayout)bindings[3];
      this.mBackgroundLayout.setTag(null);
      this.mRowItemLoader = (DividerBinding)bindings[15];
      // The five views at slots 33 to 37 are assigned here, after the superclass constructor,
      // rather than passed to it.
      this.layoutApplicants = (View)bindings[33];
      this.layoutInsights = (View)bindings[34];
      this.layoutShare = (View)bindings[35];
      this.layoutBanner = (View)bindings[36];
      this.layoutExtraDetails = (View)bindings[37];
      // Every nested binding is linked as contained, so its rebind requests reach this binding.
      this.setContainedBinding(this.mRowItemLoader);
      this.constraintLayoutBody.setTag(null);
      this.setContainedBinding(this.layoutCompany);
      this.setContainedBinding(this.layoutToolbar);
      this.setContainedBinding(this.layoutOverview);
      this.setContainedBinding(this.layoutJobHeader);
      this.setContainedBinding(this.layoutWorkTiming);
      this.setContainedBinding(this.layoutLocation);
      this.setContainedBinding(this.layoutBenefits);
      this.setContainedBinding(this.layoutPostedBy);
      this.setContainedBinding(this.layoutDescriptionToggle);
      this.setContainedBinding(this.layoutSkills);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.layoutToolbar.setLifecycleOwner(owner);
      // Each nested binding keeps its own lifecycle owner, so the owner is forwarded to all
      // twelve.
      this.mJobLoader.setLifecycleOwner(owner);
      this.layoutJobHeader.setLifecycleOwner(owner);
      this.layoutOverview.setLifecycleOwner(owner);
      this.layoutDescriptionToggle.setLifecycleOwner(owner);
      this.layoutSkills.setLifecycleOwner(owner);
      this.layoutWorkTiming.setLifecycleOwner(owner);
      this.layoutBenefits.setLifecycleOwner(owner);
      this.layoutLocation.setLifecycleOwner(owner);
      this.layoutPostedBy.setLifecycleOwner(owner);
      this.layoutCompany.setLifecycleOwner(owner);
      this.mRowItemLoader.setLifecycleOwner(owner);
   }

   @Override
   protected void executeBindings() {
      // Only clears the flags. There are no expressions of its own, so the dirty value (2048 after
      // invalidateAll) is never inspected.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Nested bindings run in a fixed order that matches setLifecycleOwner, hasPendingBindings
      // and invalidateAll.
      ViewDataBinding.executeBindingsOn(this.layoutToolbar);
      ViewDataBinding.executeBindingsOn(this.mJobLoader);
      ViewDataBinding.executeBindingsOn(this.layoutJobHeader);
      ViewDataBinding.executeBindingsOn(this.layoutOverview);
      ViewDataBinding.executeBindingsOn(this.layoutDescriptionToggle);
      ViewDataBinding.executeBindingsOn(this.layoutSkills);
      ViewDataBinding.executeBindingsOn(this.layoutWorkTiming);
      ViewDataBinding.executeBindingsOn(this.layoutBenefits);
      ViewDataBinding.executeBindingsOn(this.layoutLocation);
      ViewDataBinding.executeBindingsOn(this.layoutPostedBy);
      ViewDataBinding.executeBindingsOn(this.layoutCompany);
      ViewDataBinding.executeBindingsOn(this.mRowItemLoader);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checks the nested bindings in order and stops at the first one that still has work. It
      // returns false only when this binding and all twelve nested bindings are clean.
      if (this.layoutToolbar.hasPendingBindings()) {
         return true;
      } else if (this.mJobLoader.hasPendingBindings()) {
         return true;
      } else if (this.layoutJobHeader.hasPendingBindings()) {
         return true;
      } else if (this.layoutOverview.hasPendingBindings()) {
         return true;
      } else if (this.layoutDescriptionToggle.hasPendingBindings()) {
         return true;
      } else if (this.layoutSkills.hasPendingBindings()) {
         return true;
      } else if (this.layoutWorkTiming.hasPendingBindings()) {
         return true;
      } else if (this.layoutBenefits.hasPendingBindings()) {
         return true;
      } else if (this.layoutLocation.hasPendingBindings()) {
         return true;
      } else if (this.layoutPostedBy.hasPendingBindings()) {
         return true;
      } else if (this.layoutCompany.hasPendingBindings()) {
         return true;
      } else if (this.mRowItemLoader.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2048 is the only flag this class sets. It keeps hasPendingBindings true until
         // executeBindings clears it.
         this.mDirtyFlags = 2048L;
      }

      this.layoutToolbar.invalidateAll();
      this.mJobLoader.invalidateAll();
      this.layoutJobHeader.invalidateAll();
      this.layoutOverview.invalidateAll();
      this.layoutDescriptionToggle.invalidateAll();
      this.layoutSkills.invalidateAll();
      this.layoutWorkTiming.invalidateAll();
      this.layoutBenefits.invalidateAll();
      this.layoutLocation.invalidateAll();
      this.layoutPostedBy.invalidateAll();
      this.layoutCompany.invalidateAll();
      this.mRowItemLoader.invalidateAll();
      // Every nested binding is invalidated before the single rebind request, so the next pass
      // rewrites all sections.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 17 is the view model id used by the other bindings here as well. Any other id
      // returns false, telling the caller it was not handled.
      if (17 == variableId) {
         this.setViewModel((VernacularStrings)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(VernacularStrings viewModel) {
      // Only stores the reference. No dirty bit is set, no rebind is requested, and
      // executeBindings does not read it.
      this.viewModel = viewModel;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
