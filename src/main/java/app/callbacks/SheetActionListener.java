package app.callbacks;

/**
 * Outcome of a bottom sheet or dialog, reported with a string tag (the action, a label or a
 * value). Each sheet reports only some of these, so a caller overrides the ones its sheet sends.
 */
public interface SheetActionListener {
  /** The sheet's main action (CustomAlertDialog, RatingDialog: the "yes" button). */
  default void onPositiveAction(String action) {
  }

  /** The sheet's second action or a dismissal without the main one (CustomAlertDialog, RatingDialog). */
  default void onNegativeAction(String action) {
  }

  /** GenericDialog: its button was pressed. */
  default void onSheetConfirmed(String action) {
  }

  /** The sheet was cancelled (SuccessDialog2 callers: PollDetailsActivity, InlinePollFragment). */
  default void onSheetCancelled(String action) {
  }

  /** The sheet was closed (SuccessDialog, PollPopUpDialog, InfoPictureSheet, FeatureInfoSheet, ErrorBottomSheet, ...). */
  default void onSheetDismissed(String action) {
  }

  /** ExitCodeDialog, RestrictedLocationInfoSheet, ErrorBottomSheet: the sheet's action was taken. */
  default void onSheetAction(String action) {
  }

  /** FeatureInfoSheet: its button was pressed. */
  default void onActionSelected(String action) {
  }

  /** RatingFeedbackDialog: the rating given. */
  default void onRatingSubmitted(String rating) {
  }
}
