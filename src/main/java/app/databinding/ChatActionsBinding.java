/*
 * Connects one inflated chat layout to the view fields inherited from MainScreenBinding2 and keeps
 * seventeen of its buttons and labels filled with strings looked up by key in a VernacularStrings.
 * The public constructor has ViewDataBinding.mapBindings collect the views into an 83-cell array.
 * The private constructor casts each cell into the superclass constructor and then schedules the
 * first pass. setViewModel stores the strings source and raises dirty bit 0x1, and invalidateAll
 * raises bit 0x2. executeBindings takes both bits under the object lock and rewrites every text
 * whenever either one was set. No observable fields are watched, and onFieldChange never requests
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Binds the chat screen: it fills localized texts into the views declared in MainScreenBinding2.
 * Views in slots 0 to 17 are located through layout tags, and views in slots 18 to 82 are located
 * by view id.
 */
public class ChatActionsBinding extends MainScreenBinding2 {

  /**
   * No other layouts are included, so mapBindings receives null here and no slot holds a nested
   * binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot index; mapBindings stores each view it finds by one of these ids at
   * that slot of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every slot must stay below 83, the size passed to mapBindings, or the lookup would index
    // past the array.
    sViewsWithIds = new SparseIntArray();
    // Toolbar group: its card, toolbar, inner layout, back icon, picture, name, call icon and
    // divider take slots 18 to 25.
    sViewsWithIds.put(R.id.cardview_toolbar, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.relative_layout_toolbar, 20);
    sViewsWithIds.put(R.id.imageview_back, 21);
    sViewsWithIds.put(R.id.circle_imageview_picture, 22);
    sViewsWithIds.put(R.id.textview_name, 23);
    sViewsWithIds.put(R.id.imageview_call, 24);
    sViewsWithIds.put(R.id.view_line, 25);
    // Slot 26 is the actions row. Slots 27 to 45 hold five action entries, from action 5 down to
    // action 1, each made of a container, an icon and a text. Actions 5 to 2 also each have a
    // divider.
    sViewsWithIds.put(R.id.linear_layout_actions, 26);
    sViewsWithIds.put(R.id.constraint_layout_action_5, 27);
    sViewsWithIds.put(R.id.imageview_action_5, 28);
    sViewsWithIds.put(R.id.textview_action_5, 29);
    sViewsWithIds.put(R.id.view_line_action_5, 30);
    sViewsWithIds.put(R.id.constraint_layout_action_4, 31);
    sViewsWithIds.put(R.id.imageview_action_4, 32);
    sViewsWithIds.put(R.id.textview_action_4, 33);
    sViewsWithIds.put(R.id.view_line_action_4, 34);
    sViewsWithIds.put(R.id.constraint_layout_action_3, 35);
    sViewsWithIds.put(R.id.imageview_action_3, 36);
    sViewsWithIds.put(R.id.textview_action_3, 37);
    sViewsWithIds.put(R.id.view_line_action_3, 38);
    sViewsWithIds.put(R.id.constraint_layout_action_2, 39);
    sViewsWithIds.put(R.id.imageview_action_2, 40);
    sViewsWithIds.put(R.id.textview_action_2, 41);
    sViewsWithIds.put(R.id.view_line_action_2, 42);
    sViewsWithIds.put(R.id.constraint_layout_action_1, 43);
    sViewsWithIds.put(R.id.imageview_action_1, 44);
    sViewsWithIds.put(R.id.textview_action_1, 45);
    // Slots 46 to 54 are the send button, message list, frame layout, message input area with its
    // card, text field and send icon, the loading frame and the action mask frame.
    sViewsWithIds.put(R.id.fab_send_bottom, 46);
    sViewsWithIds.put(R.id.recyclerview_messages, 47);
    sViewsWithIds.put(R.id.frame_layout, 48);
    sViewsWithIds.put(R.id.relative_layout_send_message, 49);
    sViewsWithIds.put(R.id.cardview_message, 50);
    sViewsWithIds.put(R.id.edittext_message, 51);
    sViewsWithIds.put(R.id.imageview_send, 52);
    sViewsWithIds.put(R.id.frame_layout_loading, 53);
    sViewsWithIds.put(R.id.frame_layout_action_mask, 54);
    // Slots 55 to 68 are the recruiter action card, its table and six layout and icon pairs; slots
    // 69 to 82 repeat the same pattern for the candidate card.
    sViewsWithIds.put(R.id.cardview_action_recruiter, 55);
    sViewsWithIds.put(R.id.table_layout_table_recrutier, 56);
    sViewsWithIds.put(R.id.relative_layout_document_recruiter, 57);
    sViewsWithIds.put(R.id.imageview_document_recruiter, 58);
    sViewsWithIds.put(R.id.relative_layout_gallery_recruiter, 59);
    sViewsWithIds.put(R.id.imageview_gallery_recruiter, 60);
    sViewsWithIds.put(R.id.relative_layout_location_recruiter, 61);
    sViewsWithIds.put(R.id.imageview_location_recruiter, 62);
    sViewsWithIds.put(R.id.relative_layout_interview_recruiter, 63);
    sViewsWithIds.put(R.id.imageview_interview_recruiter, 64);
    sViewsWithIds.put(R.id.relative_layout_reject_recruiter, 65);
    sViewsWithIds.put(R.id.imageview_reject_recruiter, 66);
    sViewsWithIds.put(R.id.relative_layout_shortlist_recruiter, 67);
    sViewsWithIds.put(R.id.imageview_shortlist_recruiter, 68);
    sViewsWithIds.put(R.id.cardview_action_candidate, 69);
    sViewsWithIds.put(R.id.table_layout_table_candidate, 70);
    sViewsWithIds.put(R.id.relative_layout_document_candidate, 71);
    sViewsWithIds.put(R.id.imageview_document_candidate, 72);
    sViewsWithIds.put(R.id.relative_layout_gallery_candidate, 73);
    sViewsWithIds.put(R.id.imageview_gallery_candidate, 74);
    sViewsWithIds.put(R.id.relative_layout_camera_candidate, 75);
    sViewsWithIds.put(R.id.imageview_camera_candidate, 76);
    sViewsWithIds.put(R.id.relative_layout_interview_candidate, 77);
    sViewsWithIds.put(R.id.imageview_interview_candidate, 78);
    sViewsWithIds.put(R.id.relative_layout_resume_candidate, 79);
    sViewsWithIds.put(R.id.imageview_resume_candidate, 80);
    sViewsWithIds.put(R.id.relative_layout_location_candidate, 81);
    sViewsWithIds.put(R.id.imageview_location_candidate, 82);
  }

  /**
   * mapBindings walks the root view tree once and returns an 83-cell array. Views carrying a
   * binding layout tag land at their tag's slot, and views listed in sViewsWithIds land at their
   * mapped slot. The array then goes to the private constructor.
   */
  public ChatActionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type its superclass field expects. A slot holding a view of another
   * type throws ClassCastException here, and a view that was not found arrives as null.
   */
  private ChatActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: no observable fields are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[69]
      , (androidx.cardview.widget.CardView) bindings[55]
      , (androidx.cardview.widget.CardView) bindings[50]
      , (androidx.cardview.widget.CardView) bindings[18]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
      , (android.widget.RelativeLayout) bindings[48]
      , (android.widget.FrameLayout) bindings[54]
      , (android.widget.FrameLayout) bindings[53]
      , (android.widget.ImageView) bindings[44]
      , (android.widget.ImageView) bindings[40]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[32]
      , (android.widget.ImageView) bindings[28]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
      , (android.widget.LinearLayout) bindings[26]
      , (androidx.recyclerview.widget.RecyclerView) bindings[47]
      , (android.widget.RelativeLayout) bindings[75]
      , (android.widget.RelativeLayout) bindings[71]
      , (android.widget.RelativeLayout) bindings[57]
      , (android.widget.RelativeLayout) bindings[73]
      , (android.widget.RelativeLayout) bindings[59]
      , (android.widget.RelativeLayout) bindings[77]
      , (android.widget.RelativeLayout) bindings[63]
      , (android.widget.RelativeLayout) bindings[81]
      , (android.widget.RelativeLayout) bindings[61]
      , (android.widget.RelativeLayout) bindings[65]
      , (android.widget.RelativeLayout) bindings[79]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[49]
      , (android.widget.RelativeLayout) bindings[67]
      , (android.widget.RelativeLayout) bindings[20]
      , (android.widget.TableLayout) bindings[70]
      , (android.widget.TableLayout) bindings[56]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[29]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (android.widget.TextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[19]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[42]
      , (android.view.View) bindings[38]
      , (android.view.View) bindings[34]
      , (android.view.View) bindings[30]
      );
    // The tag-located views have their tag cleared once mapBindings has read it, so the binding
    // markers are no longer left in View.getTag().
    this.buttonCancel.setTag(null);
    this.buttonSave.setTag(null);
    this.buttonDelete.setTag(null);
    this.layoutRoot.setTag(null);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    this.labelFourth.setTag(null);
    this.labelFifth.setTag(null);
    this.labelSixth.setTag(null);
    this.labelSeventh.setTag(null);
    this.labelEighth.setTag(null);
    this.labelNinth.setTag(null);
    this.labelTenth.setTag(null);
    this.labelEleventh.setTag(null);
    this.labelTwelfth.setTag(null);
    this.labelThirteenth.setTag(null);
    this.labelFourteenth.setTag(null);
    // Links this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass. With no view model yet, that first pass passes null to
    // ViewUtils.setText for every text view.
    invalidateAll();
  }

  /**
   * Accepts only variable id 17, routing it to setViewModel and returning true; any other id
   * returns false and changes nothing. A non-null value that is not a VernacularStrings throws
   * ClassCastException on the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the strings source, marks bit 0x1, notifies observers of property 17 and schedules a
   * rebind. Null is accepted, and the next pass then sends null for every text.
   */
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    // The bit is raised under the same lock that executeBindings uses to take and clear the flags,
    // so a change that arrives during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    // requestRebind only schedules executeBindings; no text changes inside this call.
    super.requestRebind();
  }

  /**
   * Runs one binding pass: it takes the pending bits, then fetches and writes texts only when bit
   * 0x1 or 0x2 was set (mask 0x3).
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and zero happen together under the lock. A bit set by setViewModel after this point
    // stays in mDirtyFlags and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works from one view model even if setViewModel runs
    // meanwhile.
    VernacularStrings viewModel = this.viewModel;
    // Each string starts as null and stays null when there is no view model, so the views then
    // receive null rather than text from an earlier view model.
    java.lang.String viewModelStringLabelRequestCallback = null;
    java.lang.String viewModelStringLabelChatBlocked = null;
    java.lang.String viewModelStringLabelCamera = null;
    java.lang.String viewModelStringLabelUnlockCandidate = null;
    java.lang.String viewModelStringLabelShortlist = null;
    java.lang.String viewModelStringLabelResume = null;
    java.lang.String viewModelStringLabelDocument = null;
    java.lang.String viewModelStringLabelPlusSign = null;
    java.lang.String viewModelStringLastGettingLastSeen = null;
    java.lang.String viewModelStringLabelRequestInterview = null;
    java.lang.String viewModelStringLabelScheduleInterview = null;
    java.lang.String viewModelStringLabelLocation = null;
    java.lang.String viewModelStringLabelGallery = null;
    java.lang.String viewModelStringLabelReject = null;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block
    // runs. After setViewModel they are 0x1, and 0x1 & 0x3 = 0x1, so it runs again.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // Fourteen keys are fetched with one getString call each, and the returned values are
          // used as they come.
          viewModelStringLabelRequestCallback = viewModel.getString("label_request_callback");
          viewModelStringLabelChatBlocked = viewModel.getString("label_chat_blocked");
          viewModelStringLabelCamera = viewModel.getString("label_camera");
          viewModelStringLabelUnlockCandidate = viewModel.getString("label_unlock_candidate");
          viewModelStringLabelShortlist = viewModel.getString("label_shortlist");
          viewModelStringLabelResume = viewModel.getString("label_resume");
          viewModelStringLabelDocument = viewModel.getString("label_document");
          viewModelStringLabelPlusSign = viewModel.getString("label_plus_sign");
          viewModelStringLastGettingLastSeen = viewModel.getString("last_getting_last_seen");
          viewModelStringLabelRequestInterview = viewModel.getString("label_request_interview");
          viewModelStringLabelLocation = viewModel.getString("label_location");
          viewModelStringLabelGallery = viewModel.getString("label_gallery");
          viewModelStringLabelReject = viewModel.getString("label_reject");

          viewModelStringLabelScheduleInterview = viewModel.getString("label_schedule_interview");

      }
    }
    // Uses the same mask as the lookup, so views are written only in a pass that fetched the
    // strings; otherwise they keep their last text.
    if ((dirtyFlags & 0x3L) != 0) {

      // Seventeen views share fourteen strings. label_document, label_gallery and label_location
      // each go to two labels, and the three buttons take label_plus_sign, label_request_callback
      // and label_unlock_candidate.
      com.talririo.ui.customviews.ViewUtils.setText(this.buttonCancel, viewModelStringLabelPlusSign);
      com.talririo.ui.customviews.ViewUtils.setText(this.buttonSave, viewModelStringLabelRequestCallback);
      com.talririo.ui.customviews.ViewUtils.setText(this.buttonDelete, viewModelStringLabelUnlockCandidate);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelFirst, viewModelStringLabelChatBlocked);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelSecond, viewModelStringLabelCamera);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelThird, viewModelStringLabelDocument);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelFourth, viewModelStringLabelDocument);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelFifth, viewModelStringLabelGallery);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelSixth, viewModelStringLabelGallery);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelSeventh, viewModelStringLabelRequestInterview);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelEighth, viewModelStringLabelScheduleInterview);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelNinth, viewModelStringLabelLocation);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelTenth, viewModelStringLabelLocation);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelEleventh, viewModelStringLabelReject);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelTwelfth, viewModelStringLabelResume);
      com.talririo.ui.customviews.ViewUtils.setText(this.labelThirteenth, viewModelStringLabelShortlist);
      // labelFourteenth receives the last_getting_last_seen string, the only key here without the
      // label_ prefix.
      com.talririo.ui.customviews.ViewUtils.setText(this.labelFourteenth, viewModelStringLastGettingLastSeen);
    }
  }

  /**
   * Returns true while any dirty bit is set. The flags are nonzero from creation until the first
   * pass clears them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the flags with bit 0x2 rather than or-ing it in. Because the pass mask 0x3 covers
   * both bits, the next pass still refreshes every text.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change asks for a rebind.
        return false;
    }
}
