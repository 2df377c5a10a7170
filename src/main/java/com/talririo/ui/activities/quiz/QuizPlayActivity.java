/*
 * Runs one timed quiz: it reads the quiz from the launching intent, asks QuizViewModel for its
 * questions, and shows them one at a time as fragments while a horizontal strip of QuestionStatus
 * items tracks progress. The view model drives navigation through LiveData: the current-index,
 * position, answer and correctness streams update the strip and the Next/Previous buttons, and the
 * submit-result stream opens QuizResultActivity. The countdown timer is built from the quiz
 * duration but only started once questions arrive. It submits once when the last minute begins and
 * shows a time-up dialog at zero. The quit dialog replaces the default back behaviour.
 */
package com.talririo.ui.activities.quiz;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter2.QuestionNumberAdapter;
import com.talririo.R;
import com.talririo.data.db.entities.Question;
import com.talririo.data.db.entities.QuestionStatus;
import com.talririo.data.models.QuizModel;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.CenterSmoothScroller;
import com.talririo.ui.customviews.ViewUtils;
import app.databinding.FrameListBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.UserProfileBinding;
import quiz.QuizQuestionImageFragment;
import quiz.TextQuestionFragment;
import app.localization.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuizPlayActivity extends BaseActivity<FrameListBinding> {

  /**
   * Obtained in observeViewModel, so it is null when readIntentExtras finds no quiz.
   */
  private QuizViewModel quizViewModel;
  /**
   * Stays null for a zero-minute quiz; callers check this before starting or cancelling it.
   */
  private CountDownTimer quizTimer;
  private QuizModel quizModel;
  /**
   * Wall-clock start used to compute TIME_TAKEN in onClickedNext.
   */
  private long startTimeMillis;
  private Dialog quitDialog;
  private LinearLayoutManager layoutManager;
  private QuestionNumberAdapter progressAdapter = new QuestionNumberAdapter();
  private RecyclerView.SmoothScroller smoothScroller;
  private int wrongColor;
  private Animation scaleAnimation;
  /**
   * Set once the last-minute submit has been sent, so later ticks do not send it again.
   */
  private boolean warningShown;
  /**
   * Direction of the last navigation; reused to skip a question that fails to load or to show the
   * first question after loading.
   */
  private boolean moveForward = true;

  private void initialize() {
    // Taken before the intent is read, so the measured time includes question loading.
    startTimeMillis = new Date().getTime();
    readIntentExtras();
    // finish() in readIntentExtras does not stop onCreate, so this return keeps the rest from
    // running on a null quiz.
    if (quizModel == null) {
      return;
    }
    observeViewModel();
    setupQuizInfo();
  }

  /**
   * Must run before initialize: the timer text uses wrongColor and scaleAnimation.
   */
  private void setupResources() {
    wrongColor = ContextCompat.getColor(this, R.color.quiz_option_wrong_color);
    scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_scale);
    setupQuitDialog();
  }

  private void observeViewModel() {
    quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

    quizViewModel.getLoadingStateLiveData().observe(this, action -> onPublishStateChanged(action));
    // The dialog stays up until onQuestionsLoaded or onQuestionsLoadFailed dismisses it.
    showLoadingDialog(getLocalizedString("message_fetching_question_list"), false);
    quizViewModel.shareQuiz(quizModel.getId());

    quizViewModel.getQuestionListLiveData().observe(this, questions -> onQuestionsLoaded(questions));
    quizViewModel.getListErrorLiveData().observe(this, throwable -> onQuestionsLoadFailed(throwable));
    quizViewModel.getOptionErrorLiveData().observe(this, throwable -> logError(throwable));
    quizViewModel.getSubmitResultLiveData().observe(this, response -> onResultReceived(response));
    quizViewModel.getSubmitErrorLiveData().observe(this, throwable -> onSubmitFailed(throwable));
    quizViewModel.getNavigationEnabledLiveData().observe(this, hasError -> onQuestionLoadError(hasError));
    // The current index has two observers: this one swaps the question fragment, the last one in
    // this method marks the strip item as current.
    quizViewModel.getCurrentIndexLiveData().observe(this, position -> showQuestion(position));
    quizViewModel.getAnswerSelectedLiveData().observe(this, selected -> onAnsweredChanged(selected));
    quizViewModel.getQuestionsLoadingLiveData().observe(this, correct -> onAnswerCorrectnessChanged(correct));
    quizViewModel.getPositionLiveData().observe(this, position -> onQuestionDeselected(position));
    quizViewModel.getCurrentIndexLiveData().observe(this, position -> onQuestionSelected(position));
  }

  private void setupQuizInfo() {
    bindQuizInfo();
  }

  private void setupProgressList(int size) {
    // With no items the strip is hidden and smoothScroller and layoutManager stay null.
    if (size == 0) {
      binding.recyclerView.setVisibility(View.INVISIBLE);
    } else {
      smoothScroller = new CenterSmoothScroller(this);
      layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
      binding.recyclerView.setLayoutManager(layoutManager);
      binding.recyclerView.setAdapter(progressAdapter);
      // Replaces any items set earlier; onQuestionsLoaded calls this again with the real list
      // size, which may differ from the count in the quiz model.
      progressAdapter.setItems(buildProgressItems(size));
    }
  }

  private void startQuizTimer(int totalMinutes) {
    // A zero duration hides the timer text and leaves quizTimer null, so no countdown runs.
    if (totalMinutes == 0) {
      binding.textView2.setVisibility(View.INVISIBLE);
    } else {
      // Built here but not started; onQuestionsLoaded starts it. Example: 5 minutes gives 300000
      // ms, ticking every 1000 ms.
      long totalMillis = totalMinutes * 60000;
      quizTimer = new CountDownTimer(totalMillis, 1000) {
        @Override
        public void onTick(long millisLeft) {
          // From 60000 ms down, each tick turns the text red and replays the scale animation.
          updateTimerText(millisLeft, millisLeft <= 60000L);
          // Runs once, when the last minute starts
          if (!warningShown && millisLeft <= 60000L && isInternetAvailable()) {
            warningShown = true;
            quizViewModel.submitQuizById(quizModel.getId());
          }
        }

        @Override
        public void onFinish() {
          Bundle params = new Bundle();
          params.putString("QUIZ_TITLE", quizModel.getTitle());
          params.putString("QUIZ_DEFINITION_ID", quizModel.getId());
          logActionEvent(QuizPlayActivity.this, "quizPlayTimeOut", params);
          updateTimerText(0, true);
          // The quit dialog is hidden so the time-up dialog is the only one on screen.
          if (quitDialog.isShowing()) {
            quitDialog.hide();
          }
          showTimeUpDialog();
        }
      };
    }
  }

  private void bindQuizInfo() {
    binding.textView3.setText(quizModel.getTitle());
    setupProgressList(quizModel.getQuestionCount());
    startQuizTimer(quizModel.getDuration());
  }

  private void updateTimerText(long millisRemaining, boolean highlightWarning) {
    // Example: 125000 ms gives 125 s, so 2 minutes and 5 seconds, formatted as "02" and "05".
    int totalSeconds = (int) (millisRemaining / 1000);
    int minutes = totalSeconds / 60;
    int seconds = totalSeconds % 60;
    String time = getLocalizedString("label_quiz_timer", String.format(Locale.getDefault(), "%02d", minutes),
        String.format(Locale.getDefault(), "%02d", seconds));
    binding.textView2.setText(time);
    if (highlightWarning) {
      binding.textView2.setTextColor(wrongColor);
      binding.textView2.startAnimation(scaleAnimation);
    }
  }

  private void setupQuitDialog() {
    quitDialog = new Dialog(this, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    quitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Cancelable, so a back tap or outside touch closes it just like the cancel button, but
    // without logging.
    quitDialog.setCancelable(true);
    if (quitDialog.getWindow() != null) {
      quitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    ProfileHeaderBinding quitBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_quiz_quit, null, false);
    quitBinding.setViewModel(localizedStrings);
    quitDialog.setContentView(quitBinding.getRoot());
    // locationText confirms quitting and ratingText keeps playing.
    quitBinding.locationText.setOnClickListener(this::onQuitConfirmed);
    quitBinding.ratingText.setOnClickListener(this::onQuitCancelled);
  }

  private void showQuestion(int position) {
    // Only a position not below the list size is turned away here; no fragment is replaced and
    // the buttons stay as they are.
    if (position >= quizViewModel.getQuestionList().size()) {
      showErrorToast("Submit your result after answering this question!");
      return;
    }
    scrollToQuestion(position);
    Question q = quizViewModel.getQuestionList().get(position);
    // Any format other than TEXT or IMAGE leaves this empty Fragment in place.
    Fragment fragment = new Fragment();
    switch (q.getFormat()) {
      case "TEXT":
        fragment = TextQuestionFragment.newInstance(q, flowPosition, from, flow);
        break;
      case "IMAGE":
        fragment = QuizQuestionImageFragment.newInstance(q, flowPosition, from, flow);
        break;
    }
    // The fragment tag combines format and index, for example "TEXT3" for the fourth question.
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.animation_from_bottom, R.anim.animation_to_bottom)
        .replace(R.id.frame_layout_container, fragment, q.getFormat() + position)
        .addToBackStack(null)
        .commit();
    // Run after the fragment is replaced, so the button labels match the question now shown.
    updateNavigationButtons(position);
  }

  private void scrollToQuestion(int position) {
    // Redraws the item and centres the strip on it; this relies on setupProgressList having run
    // with a non-zero size.
    progressAdapter.notifyItemChanged(position);
    smoothScroller.setTargetPosition(position);
    layoutManager.startSmoothScroll(smoothScroller);
  }

  private void showTimeUpDialog() {
    // The result request is sent only when online; the dialog is shown either way.
    if (isInternetAvailable()) {
      quizViewModel.fetchQuizResult();
    }
    Dialog timeUpDialog = new Dialog(this, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    timeUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so only the next-quiz and close buttons dismiss it, and both finish the
    // activity.
    timeUpDialog.setCancelable(false);
    if (timeUpDialog.getWindow() != null) {
      timeUpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    UserProfileBinding timeUpBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_quiz_time_up, null, false);
    timeUpBinding.setLabels(localizedStrings);
    // The card for the next quiz is shown only when the view model has one.
    QuizModel nextQuiz = quizViewModel.getQuizModel();
    if (nextQuiz != null) {
      timeUpBinding.profileCard.getRoot().setVisibility(View.VISIBLE);
      ViewUtils.loadCornerImage(timeUpBinding.profileCard.profileImage, nextQuiz.getThumbnail(), R.dimen.d5,
          R.drawable.ic_place_holder_quiz_semi_rect, false);
      timeUpBinding.profileCard.headerLayout.setText(nextQuiz.getTitle());
      timeUpBinding.profileCard.roleText.setText(getLocalizedString("label_next_quiz_detail", nextQuiz.getQuestionCount(),
          nextQuiz.getDuration()));
    }
    timeUpDialog.setContentView(timeUpBinding.getRoot());
    timeUpBinding.actionButton.setOnClickListener(
        view -> onNextQuizClicked(timeUpDialog, nextQuiz, timeUpBinding, view));
    timeUpBinding.badgeIcon.setOnClickListener(view -> onTimeUpDialogClosed(timeUpDialog, view));
    timeUpDialog.show();
  }

  private List buildProgressItems(int questionCount) {
    List questionStatusList = new ArrayList();
    // Items are numbered from 1; a count of 3 gives statuses 1, 2 and 3 with all flags false.
    for (int i = 1; i <= questionCount; i++) {
      QuestionStatus questionStatus = new QuestionStatus(i, false, false, false);
      questionStatusList.add(questionStatus);
    }
    return questionStatusList;
  }

  private void logError(Throwable error) {
    if (error == null) {
      return;
    }
    handleError(error, null, null);
  }

  private void onQuitConfirmed(View view) {
    Bundle params = new Bundle();
    params.putString("QUIZ_TITLE", quizModel.getTitle());
    params.putString("QUIZ_DEFINITION_ID", quizModel.getId());
    logFlowEvent(this, "QUIZ_QUIT_DIALOG_YES", params);
    quitDialog.dismiss();
    // Leaves through the base class back handling, with finishing requested.
    handleBackPressWithFinish(true);
  }

  private void onQuitCancelled(View view) {
    Bundle params = new Bundle();
    params.putString("QUIZ_TITLE", quizModel.getTitle());
    params.putString("QUIZ_DEFINITION_ID", quizModel.getId());
    logFlowEvent(this, "QUIZ_QUIT_DIALOG_NO", params);
    quitDialog.dismiss();
  }

  private void onNextQuizClicked(Dialog timeUpDialog, QuizModel nextQuiz,
                                 UserProfileBinding timeUpBinding, View view) {
    logFlowEvent(this, "QUIZ_PLAY_NEXT", null);
    timeUpDialog.dismiss();
    // Offline taps, or a missing next quiz, still reach finish() below without opening a new
    // screen.
    if (isInternetAvailable()) {
      if (nextQuiz != null) {
        openQuizDetail(timeUpBinding.profileCard.getRoot(), nextQuiz);
      } else {
        showErrorToast(getLocalizedString("generic_error_message"));
      }
    }
    finish();
  }

  private void onTimeUpDialogClosed(Dialog timeUpDialog, View view) {
    logFlowEvent(this, "QUIZ_TIME_OUT_DIALOG_CLOSE", null);
    timeUpDialog.dismiss();
    finish();
  }

  // 0: result publishing finished, 1: result publishing in progress
  private void onPublishStateChanged(Integer state) {
    // Values other than 0 and 1 change nothing.
    int value = state;
    if (value == 0) {
      dismissProgressDialog();
    } else if (value == 1) {
      showLoadingDialog(getLocalizedString("message_publishing_result"), false);
    }
  }

  private void onQuestionsLoaded(List questionList) {
    dismissProgressDialog();
    // A null or empty list ends the activity right away, so the timer is never started.
    if (questionList == null || questionList.isEmpty()) {
      showErrorToast(getLocalizedString("error_no_question_found"));
      finish();
    } else {
      setupProgressList(questionList.size());
      // moveForward is still true at this point, so this is meant to move to the first question.
      quizViewModel.navigateQuestion(moveForward);
      // A timer only exists when the quiz has a non-zero duration; it becomes visible just as it
      // starts.
      if (quizTimer != null) {
        binding.textView2.setVisibility(View.VISIBLE);
        quizTimer.start();
      }
    }
  }

  private void onQuestionsLoadFailed(Throwable error) {
    dismissProgressDialog();
    showErrorToast(getLocalizedString("error_no_question_found"));
    // The toast is shown for any call, but the activity finishes only when there is an error to
    // handle.
    if (error == null) {
      return;
    }
    handleError(error, null, null);
    finish();
  }

  private void onSubmitFailed(Throwable error) {
    if (error == null) {
      return;
    }
    handleError(error, null, null);
    showErrorToast(getLocalizedString("generic_error_message"));
    finish();
  }

  private void onQuestionLoadError(Boolean hasError) {
    if (hasError) {
      logErrorEvent(this, "APP", "Could not load the question!", null, null);
      showErrorToast(getLocalizedString("error_question_not_load"));
      // Moves on in the last direction, past the question that could not be loaded.
      quizViewModel.navigateQuestion(moveForward);
    }
  }

  private void onAnsweredChanged(Boolean selected) {
    if (selected) {
      binding.listLayoutB.setEnabled(true);
      // Marks the item answered without notifying the adapter; it is redrawn on its next
      // notifyItemChanged.
      if (quizViewModel.getCurrentIndexLiveData().getValue() != null) {
        ((QuestionStatus) progressAdapter.getItem(quizViewModel.getCurrentIndexLiveData().getValue()))
            .setAnswered(true);
      }
    } else {
      // A cleared answer disables listLayoutB again.
      binding.listLayoutB.setEnabled(false);
    }
  }

  private void onAnswerCorrectnessChanged(Boolean correct) {
    if (quizViewModel.getCurrentIndexLiveData().getValue() != null) {
      int position = quizViewModel.getCurrentIndexLiveData().getValue();
      ((QuestionStatus) progressAdapter.getItem(position)).setAnsweredCorrect(correct);
      progressAdapter.notifyItemChanged(position);
      quizViewModel.getCurrentQuestion();
    }
  }

  private void onQuestionDeselected(Integer position) {
    ((QuestionStatus) progressAdapter.getItem(position)).setCurrentQuestion(false);
    progressAdapter.notifyItemChanged(position);
  }

  private void onQuestionSelected(Integer position) {
    ((QuestionStatus) progressAdapter.getItem(position)).setCurrentQuestion(true);
    progressAdapter.notifyItemChanged(position);
  }

  private void logQuizCompleted(QuizSubmitAnswerResponse result) {
    Bundle completedParams = new Bundle();
    completedParams.putInt("questions_answered", result.getQuestionAnsweredCount());
    completedParams.putInt("correct_answered", result.getCorrectAnswerCount());
    completedParams.putInt("total_marks", result.getTotalScore());
    completedParams.putBoolean("passed", result.isPass());
    completedParams.putInt("percentage", result.getPercentage());
    logScreenEvent(this, "quiz_completed", completedParams, null);
  }

  private void onResultReceived(QuizSubmitAnswerResponse result) {
    // Cancelled first so onFinish cannot open the time-up dialog after the result is in.
    cancelTimer();
    if (result == null) {
      showErrorToast(getLocalizedString("generic_error_message"));
      finish();
    } else {
      logQuizCompleted(result);
      // The result screen gets this activity's analytics bundle and this one closes, so back does
      // not return to the quiz.
      startActivity(QuizResultActivity.getStartIntent(this, quizModel, result, analyticsParams));
      finish();
    }
  }

  public static Intent getStartIntent(Context context, QuizModel quizModel, Bundle analyticsParams) {
    // Entries are added to the bundle the caller passes in, or to a new one if it is null.
    if (analyticsParams == null) {
      analyticsParams = new Bundle();
    }
    analyticsParams.putParcelable("intent_args_quiz_detail", quizModel);
    analyticsParams.putString("SCREEN", "quizPlay");
    return new Intent(context, QuizPlayActivity.class).putExtras(analyticsParams);
  }

  private void openQuizDetail(View quizCard, QuizModel quizModel) {
    if (quizModel == null) {
      showErrorToast(getLocalizedString("generic_error_message"));
      finish();
      return;
    }
    if (isInternetAvailable()) {
      // These two views inside the card are the shared elements for the scene transition into the
      // detail screen.
      AppCompatImageView imageView = quizCard.findViewById(R.id.image_view_quiz);
      AppCompatTextView textView = quizCard.findViewById(R.id.text_view_name);
      startActivity(QuizDetailActivity.createIntent(this, quizModel, addFlowParams(new Bundle())),
          ActivityOptions.makeSceneTransitionAnimation(this,
              Pair.create(imageView, imageView.getTransitionName()),
              Pair.create(textView, textView.getTransitionName())).toBundle());
    }
  }

  private void readIntentExtras() {
    // With no quiz extra, or a null one, quizModel stays null and initialize stops early.
    if (!getIntent().hasExtra("intent_args_quiz_detail")) {
      finish();
    } else {
      quizModel = getIntent().getParcelableExtra("intent_args_quiz_detail");
      if (quizModel == null) {
        finish();
      }
    }
  }

  private void updateNavigationButtons(int position) {
    // The previous button is disabled on the first question.
    binding.listLayoutC.setEnabled(position != 0);
    if (quizViewModel.getQuestionList().get(position).isMultiSelect() && quizViewModel.getQuestionList()
        .get(position)
        .getSelectedOptionList()
        .isEmpty()) {
      // A multi-select question with nothing selected yet shows the verify label instead of next
      // or submit.
      binding.textView1.setText(getLocalizedString("button_verify"));
    } else {
      // Example: with 5 questions, index 4 shows the submit label and indices 0 to 3 show next.
      binding.textView1.setText(position == (quizViewModel.getQuestionList().size() - 1) ?
          getLocalizedString("button_submit") :
          getLocalizedString("button_next"));
    }
  }

  @Override
  public void onBackPressed() {
    logFlowEvent(this, "sla_back", null);
    // Back does not close the screen directly; it opens the quit dialog.
    onClickedClose(binding.imageView);
  }

  public void onClickedClose(View view) {
    Bundle params = new Bundle();
    params.putString("QUIZ_TITLE", quizModel.getTitle());
    params.putString("QUIZ_DEFINITION_ID", quizModel.getId());
    logFlowEvent(this, "QUIZ_PLAY_CLOSE", params);
    quitDialog.show();
  }

  public void onClickedNext(View view) {
    // The button shows the verify label while a multi-select answer still has to be checked
    if (binding.textView1.getText().equals(getLocalizedString("button_verify"))) {
      logFlowEvent(this, "QUIZ_QUESTION_VERIFY", null);
      // After verifying, the label moves on to submit or next, so the next tap takes the other
      // branch.
      binding.textView1.setText(quizViewModel.isLastQuestion() ?
          getLocalizedString("button_submit") :
          getLocalizedString("button_next"));
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_container);
      if (fragment instanceof TextQuestionFragment) {
        ((TextQuestionFragment) fragment).verifyAnswer();
      } else if (fragment instanceof QuizQuestionImageFragment) {
        ((QuizQuestionImageFragment) fragment).revealAnswer();
      }
    } else {
      moveForward = true;
      // On the last question an offline tap does nothing, since moving on would submit.
      if (quizViewModel.isLastQuestion() && !isInternetAvailable()) {
        return;
      }
      quizViewModel.navigateQuestion(true);
      Bundle params = new Bundle();
      params.putLong("TIME_TAKEN", DateUtils.secondsSince(startTimeMillis));
      // isLastQuestion is checked after navigating, so the event name reflects the position
      // reached by this tap.
      logFlowEvent(this, quizViewModel.isLastQuestion() ? "QUIZ_QUESTION_SUBMIT" : "QUIZ_QUESTION_NEXT", params);
    }
  }

  public void onClickedPrevious(View view) {
    logFlowEvent(this, "QUIZ_QUESTION_BACK", null);
    moveForward = false;
    // moveForward is recorded so a failed load keeps moving backwards.
    quizViewModel.navigateQuestion(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindLayout(R.layout.activity_quiz_play, "quiz_rewards_content", "quiz_play");
    // setupResources runs before initialize, which also builds the timer that uses its colour and
    // animation.
    setupResources();
    initialize();
  }

  @Override
  protected void onDestroy() {
    // Stops further ticks and the onFinish dialog once the activity is gone.
    cancelTimer();
    super.onDestroy();
  }

  private void cancelTimer() {
    if (quizTimer != null) {
      quizTimer.cancel();
    }
  }
}
