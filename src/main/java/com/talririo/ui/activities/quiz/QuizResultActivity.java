/*
 * Shows the outcome of a finished quiz from a QuizSubmitAnswerResponse passed in the intent. The
 * score, message and a pass or fail layout are filled from that response. A local broadcast
 * carries the quiz id out for refreshing its details. The play-again and play-next buttons both
 * open the detail screen for the same quiz id, and sharing requests share content through
 * QuizViewModel, then hands the reply to AppUtils.
 */
package com.talririo.ui.activities.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import app.databinding.ProfileHeaderBindingBase;
import app.localization.AppUtils;

public class QuizResultActivity extends BaseActivity<ProfileHeaderBindingBase> {
  private QuizViewModel quizViewModel;
  private QuizSubmitAnswerResponse quizResponse;

  private void initialize() {
    // Order matters: the response must be read before the views are bound, and the view model must
    // exist before any share tap.
    readResultExtras();
    bindResultViews();
    observeViewModel();
  }

  public static Intent getStartIntent(Context context, QuizModel quizModel,
                                      QuizSubmitAnswerResponse result, Bundle analyticsParams) {
    if (analyticsParams == null) {
      analyticsParams = new Bundle();
    }
    // The quiz id and title are written into the result before it is parcelled, so this screen
    // needs no separate QuizModel extra.
    result.setQuizId(quizModel.getId());
    result.setQuizTitle(quizModel.getTitle());
    // Entries are added to the caller's bundle, or to a new one if it is null.
    analyticsParams.putParcelable("intent_args_quiz_result", result);
    analyticsParams.putString("SCREEN", "quizResult");
    return new Intent(context, QuizResultActivity.class).putExtras(analyticsParams);
  }

  private void readResultExtras() {
    if (getIntent().hasExtra("intent_args_quiz_result")) {
      quizResponse = getIntent().getParcelableExtra("intent_args_quiz_result");
      if (quizResponse == null) {
        showErrorToast(getLocalizedString("generic_error_message"));
        finish();
      }
    } else {
      showErrorToast(getLocalizedString("generic_error_message"));
      finish();
    }
  }

  private void onShareContentLoaded(ShareContentResponse shareContentResponse) {
    // Closes the progress shown in onClickedShareQuiz whether or not content arrived; a null reply
    // shares nothing.
    AppUtils.dismissProgress();
    if (shareContentResponse == null) {
      return;
    }
    AppUtils.shareContent(this, shareContentResponse, getLocalizedString("generic_error_message"));
  }

  private void onShareFailed(Throwable error) {
    // A null error only closes the progress dialog.
    AppUtils.dismissProgress();
    if (error == null) {
      return;
    }
    handleError(error, null, null);
  }

  private void openQuizPlay(String quizId) {
    // Offline taps open nothing.
    if (isInternetAvailable()) {
      Intent intent = QuizDetailActivity.createIntentById(this, quizId, addFlowParams(new Bundle()));
      startActivity(intent);
    }
  }

  private void broadcastFetchQuizDetail() {
    // Sent through LocalBroadcastManager, so only receivers inside this app registered for this
    // action get the quiz id.
    Intent intent = new Intent("intent_filter_fetch_quiz_detail");
    intent.putExtra("intent_args_quiz_id", quizResponse.getQuizId());
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  private void observeViewModel() {
    quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);

    quizViewModel.getShareContentLiveData().observe(this, response -> onShareContentLoaded(response));
    quizViewModel.getFetchErrorLiveData().observe(this, throwable -> onShareFailed(throwable));
  }

  private void bindResultViews() {
    broadcastFetchQuizDetail();

    Glide.with(binding.profileImage.getContext())
        .load(UserPreference.getProfilePicUrl())
        .placeholder(ContextCompat.getDrawable(binding.profileImage.getContext(),
            R.drawable.generic_user_icon))
        .into(binding.profileImage);
    // An empty or null title is shown as an empty string.
    binding.quizTitleText.setText(TextUtils.isEmpty(quizResponse.getQuizTitle()) ? "" : quizResponse.getQuizTitle());
    binding.scoreText.setText(getLocalizedString("label_score_count", quizResponse.getScore(), quizResponse.getTotalScore()));
    binding.messageText.setText(quizResponse.getMessage());
    // Pass shows the pass badge, happy emoticon and pass section; fail hides the badge but keeps
    // its space, and shows the fail section.
    if (quizResponse.isPass()) {
      binding.passBadge.setVisibility(View.VISIBLE);
      binding.emoticonImage.setBackgroundResource(R.drawable.ic_emoticon_happy);
      binding.resultTitleText.setText(getLocalizedString("label_congratulations", UserPreference.getUserName()));
      binding.passSection.setVisibility(View.VISIBLE);
      binding.failSection.setVisibility(View.GONE);
    } else {
      binding.passBadge.setVisibility(View.INVISIBLE);
      binding.emoticonImage.setBackgroundResource(R.drawable.ic_emoticon_sad);
      binding.resultTitleText.setText(getLocalizedString("label_failure", UserPreference.getUserName()));
      binding.passSection.setVisibility(View.GONE);
      binding.failSection.setVisibility(View.VISIBLE);
    }
  }

  public void onClickedClose(View view) {
    onBackPressed();
  }

  public void onClickedPlayAgain(View view) {
    logFlowEvent(this, "QUIZ_PLAY_AGAIN", null);
    openQuizPlay(quizResponse.getQuizId());
  }

  public void onClickedPlayNext(View view) {
    logFlowEvent(this, "QUIZ_PLAY_NEXT", null);
    // Uses the same quiz id as play again.
    openQuizPlay(quizResponse.getQuizId());
  }

  public void onClickedShareQuiz(View view) {
    Bundle params = new Bundle();
    params.putString("QUIZ_TITLE", quizResponse.getQuizTitle());
    params.putString("QUIZ_DEFINITION_ID", quizResponse.getQuizId());
    logFlowEvent(this, "QUIZ_SHARE", params);
    // Progress is shown only when a request is actually sent; the share observers dismiss it.
    if (isInternetAvailable()) {
      AppUtils.showProgress(this, getLocalizedString("message_sharing_quiz"));
      quizViewModel.requestShare(quizResponse.getQuizId());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindLayout(R.layout.activity_quiz_result, "quiz_rewards_content", "quiz_result");
    initialize();
  }
}
