package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

/**
 * Base binding for a job screen with shimmer placeholders. It holds chip groups, buttons, frames,
 * lists, labels, dividers and two included layouts.
 */
public abstract class ShimmerJobsBinding extends ViewDataBinding {

  protected VernacularStrings viewModel;


  /**
   * Subclasses decide which dirty bit this sets and which views it refreshes.
   */
  public abstract void setViewModel(VernacularStrings viewModel);

  // views
  public final ChipGroup skillsGroup;
  public final ChipGroup languagesGroup;
  public final AppCompatImageButton editButton;
  public final AppCompatImageButton deleteButton;
  public final AppCompatImageButton addButton;
  public final AppCompatImageButton moreButton;
  public final AppCompatImageButton shareButton;
  public final AppCompatImageButton closeButton;
  public final FrameLayout leftFrame;
  public final FrameLayout centerFrame;
  public final FrameLayout rightFrame;
  public final FrameLayout bottomFrame;
  public final RecyclerView listA;
  public final RecyclerView listB;
  public final RecyclerView listC;
  public final RecyclerView listD;
  public final ShimmerFrameLayout shimmerA;
  public final ShimmerFrameLayout shimmerB;
  public final ShimmerFrameLayout shimmerC;
  public final ShimmerFrameLayout shimmerD;
  public final AppCompatTextView textA;
  public final AppCompatTextView textB;
  public final AppCompatTextView textC;
  public final AppCompatTextView textD;
  public final AppCompatTextView textE;
  public final AppCompatTextView textF;
  public final AppCompatTextView textG;
  public final AppCompatTextView textH;
  public final AppCompatTextView textI;
  public final View separatorView;
  /**
   * Binding of an included layout. The field stays fixed after construction.
   */
  public final TextInputBinding sectionBinding;
  public final View dividerA;
  public final View dividerB;
  public final View dividerC;
  public final View dividerD;
  public final View dividerE;
  public final View dividerF;
  public final View dividerG;
  /**
   * Second included layout binding. It is set once like every other field here.
   */
  public final SkillsRequiredBinding footerBinding;

  /**
   * Forty positional arguments. The many same-typed runs (textA to textI, dividerA to dividerG,
   * listA to listD) compile in any order, so the subclass's order alone decides which view lands
   * in each field.
   */
  protected ShimmerJobsBinding(Object bindingComponent, View root, int localFieldCount,
                               ChipGroup skillsGroup, ChipGroup languagesGroup, AppCompatImageButton editButton,
                               AppCompatImageButton deleteButton, AppCompatImageButton addButton,
                               AppCompatImageButton moreButton, AppCompatImageButton shareButton,
                               AppCompatImageButton closeButton, FrameLayout leftFrame, FrameLayout centerFrame,
                               FrameLayout rightFrame, FrameLayout bottomFrame, RecyclerView listA,
                               RecyclerView listB, RecyclerView listC, RecyclerView listD,
                               ShimmerFrameLayout shimmerA, ShimmerFrameLayout shimmerB, ShimmerFrameLayout shimmerC,
                               ShimmerFrameLayout shimmerD, AppCompatTextView textA, AppCompatTextView textB,
                               AppCompatTextView textC, AppCompatTextView textD, AppCompatTextView textE,
                               AppCompatTextView textF, AppCompatTextView textG, AppCompatTextView textH,
                               AppCompatTextView textI, View separatorView, TextInputBinding sectionBinding,
                               View dividerA, View dividerB, View dividerC, View dividerD,
                               View dividerE, View dividerF, View dividerG,
                               SkillsRequiredBinding footerBinding) {
    super(bindingComponent, root, localFieldCount);
    this.skillsGroup = skillsGroup;
    this.languagesGroup = languagesGroup;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.addButton = addButton;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
    this.listA = listA;
    this.listB = listB;
    this.listC = listC;
    this.listD = listD;
    this.shimmerA = shimmerA;
    this.shimmerB = shimmerB;
    this.shimmerC = shimmerC;
    this.shimmerD = shimmerD;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.separatorView = separatorView;
    this.sectionBinding = sectionBinding;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.dividerG = dividerG;
    this.footerBinding = footerBinding;
  }
}
