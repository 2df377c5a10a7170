/*
 * Binds a quiz result panel. Strings from a VernacularStrings view model fill the play-next
 * button, a share label, and the title and subtitle texts, while two clicks are forwarded to a
 * QuizPlayAgainFragment. Setters set bits in mDirtyFlags (0x1 for the handler, 0x2 for the view
 * model), and invalidateAll sets 0x4. executeBindings reads and clears the bits, attaches
 * listeners only on 0x4 and refreshes text on 0x2 or 0x4. Each click goes through a ClickHandler
 * that carries a source id back into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import quiz.QuizPlayAgainFragment;

/**
 * Implements ClickCallback so each ClickHandler built in the constructor can route its click back
 * here with its source id.
 */
public class QuizResultBinding extends SectionFooterBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mActionButtonCallback;

  private final View.OnClickListener mContentLayoutCallback;

  /**
   * All bits are set at first, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  private final AppCompatTextView shareView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with these ids land at indexes 6 to 8 of the 9-entry bindings array; they are located
    // but never given values.
    sViewsWithIds.put(R.id.space_up, 6);
    sViewsWithIds.put(R.id.text_view_score, 7);
    sViewsWithIds.put(R.id.space_below, 8);
  }

  public QuizResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))
    ;
  }

  @Override
  public boolean setVariable(int variableId, Object data) {
    boolean variableSet = true;
    // Id 7 selects the click handler and id 17 the view model, matching the ids their setters pass
    // to notifyPropertyChanged; any other id reports false.
    if (7 == variableId) {
      setClickHandler((QuizPlayAgainFragment) data);
    }
    else if (17 == variableId) {
      setViewModel((VernacularStrings) data);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(QuizPlayAgainFragment clickHandler) {
    this.mItem = clickHandler;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so this only schedules a pass. The new handler
      // takes effect because onClick reads mItem at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setViewModel(VernacularStrings viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean clickHandlerJavaLangObjectNull = false;
    QuizPlayAgainFragment clickHandler;
    switch(sourceId) {
      case 2: {
        clickHandler = mItem;
        // A click that arrives before a handler is set, or after it is set to null, is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



          clickHandler.onPlayNextClicked();
        }
        break;
      }
      // Source 1 is the contentLayout listener, so a tap there calls onShareClicked; source 2
      // above belongs to the action button.
      case 1: {
        clickHandler = mItem;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



          clickHandler.onShareClicked();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPlayNext = null;
    java.lang.String viewModelPercentile = null;
    java.lang.String viewModelLastScore = null;
    java.lang.String viewModelShare = null;
    VernacularStrings viewModel = mViewModel;

    // Example: setViewModel alone gives 0x2, and 0x2 & 0x6 is 2, so all four strings are read. A
    // null view model leaves them null, and null is then passed to each view.
    if ((dirtyFlags & 0x6L) != 0) {



        if (viewModel != null) {
          // read viewModel.getString("button_quiz_play_next")
          viewModelPlayNext = viewModel.getString("button_quiz_play_next");
          // read viewModel.getString("label_quiz_message_positive_percentile")
          viewModelPercentile = viewModel.getString("label_quiz_message_positive_percentile");
          // read viewModel.getString("label_your_last_score")
          viewModelLastScore = viewModel.getString("label_your_last_score");
          // read viewModel.getString("button_quiz_share")
          viewModelShare = viewModel.getString("button_quiz_share");
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on bit 0x4, which only invalidateAll sets, so listeners are attached after
      // construction and not again on each view model change.
      this.actionButton.setOnClickListener(mActionButtonCallback);
      this.contentLayout.setOnClickListener(mContentLayoutCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The last-score label goes to titleText and the percentile message to subtitleText.
      ViewUtils.setText(this.actionButton, viewModelPlayNext);
      ViewUtils.setText(this.shareView, viewModelShare);
      ViewUtils.setText(this.titleText, viewModelLastScore);
      ViewUtils.setText(this.subtitleText, viewModelPercentile);
    }
  }
  // dirty flag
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
      // Assigns 0x4 outright; because 0x4 meets both the listener test and the 0x6 text test, the
      // next pass redoes everything.
      mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  private QuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout and 4 the share text, both kept in this class; 6 to 8
    // are the id-only views from the table above.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5]
        , (LinearLayoutCompat) bindings[3]
        , (Space) bindings[8]
        , (Space) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        );
    this.actionButton.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareView = (AppCompatTextView) bindings[4];
    this.shareView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mActionButtonCallback = new ClickHandler(this, 2);
    // These source ids must match the cases in onClick: 2 for the action button and 1 for the
    // content layout.
    mContentLayoutCallback = new ClickHandler(this, 1);
    // batch finished
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
