/*
 * Shows the last score and holds the user back from replaying a quiz until its retry time has
 * passed. setUi, reached from onViewCreated through the arguments, starts a CountDownTimer whose
 * ticks rewrite the button with the time left. When the timer finishes it logs a timeout event and
 * switches the button to the play-again label. The timer is cancelled in onDestroyView so no tick
 * touches the binding after the view is gone.
 */
package quiz;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.ActionFooterBinding2;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizPlayActivity;

import java.util.Locale;

public class QuizPlayWaitFragment extends BaseFragment<ActionFooterBinding2> {

  private QuizModel quiz;
  /**
   * Stays null when the retry time is zero, which is how startCountdown and onDestroyView know
   * there is nothing to start or cancel.
   */
  private CountDownTimer timer;

  public static QuizPlayWaitFragment newInstance(QuizModel quiz, int position, String from, String flow) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_quiz_detail", quiz);
    bundle.putInt("FLOW_POSITION", position);
    bundle.putString("FROM", from);
    bundle.putString("FLOW", flow);

    QuizPlayWaitFragment fragment = new QuizPlayWaitFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void loadArguments() {
    if (getArguments() == null) return;

    Bundle bundle = getArguments();
    if (bundle.getParcelable("intent_args_quiz_detail") != null) {
      quiz = bundle.getParcelable("intent_args_quiz_detail");
      setUi();
    } else {
      handleBackPress();
    }
  }

  private void initTracking() {
    if (getActivity() instanceof QuizDetailActivity) {
      analyticsParams = (((QuizDetailActivity) getActivity()).addFlowParams(new Bundle()));
    }
    screenName = "quizDetailPlayWait";
  }

  private void startCountdown(int secondTill) {
    // Zero means no wait: the button is enabled at once with the wait label, and no timer is
    // created.
    if (secondTill == 0) {
      binding.button.setText(getVernacularText("button_quiz_wait"));
      binding.button.setEnabled(true);
    } else {
      // secondTill is in seconds and the timer takes milliseconds, so a retry time of 90 runs for
      // 90000 ms, ticking every 1000 ms.
      timer = new CountDownTimer(1000 * secondTill, 1000) {
        @Override
        public void onTick(long seconds) {
          // CountDownTimer passes the milliseconds remaining here.
          updateCountdownText(seconds);
        }

        @Override
        public void onFinish() {
          Bundle bundle = new Bundle();
          bundle.putString("QUIZ_TITLE", quiz.getTitle());
          bundle.putString("QUIZ_DEFINITION_ID", quiz.getId());
          logFlowEvent("quizWaitTimeOut", bundle);

          binding.button.setText(getVernacularText("button_quiz_again"));
          binding.button.setEnabled(true);
        }
      };
    }

    if (timer != null) {
      timer.start();
    }
  }

  /**
   * Builds an hh:mm:ss string from a remaining time in milliseconds, peeling off each unit by
   * integer division and subtracting it; a leading day count and label are added only above
   * 86400000 ms. For 3725000 ms, 1 hour gives 01:, the remaining 125000 gives 02:, and the
   * remaining 5000 gives 05, so the text is 01:02:05.
   */
  private void updateCountdownText(long seconds) {
    StringBuilder builder = new StringBuilder("");
    if (seconds > 86400000L) {
      builder
          .append(seconds / 86400000L)
          .append(getVernacularText("label_day"))
          .append(" ");
      seconds -= (seconds / 86400000L) * 86400000L;
    }

    if (seconds >= 3600000L) {
      builder
          .append(String.format(Locale.getDefault(), "%02d", seconds / 3600000L))
          .append(":");
      seconds -= (seconds / 3600000L) * 3600000L;
    } else {
      // A unit below its threshold still prints 00, so the string always has three fields.
      builder.append("00:");
    }
    if (seconds >= 60000L) {
      builder
          .append(String.format(Locale.getDefault(), "%02d", seconds / 60000L))
          .append(":");
      seconds -= (seconds / 60000L) * 60000L;
    } else {
      builder.append("00:");
    }
    if (seconds >= 1000L) {
      builder.append(String.format(Locale.getDefault(), "%02d", seconds / 1000L));
    } else {
      builder.append("00");
    }

    binding.button.setText(
        getVernacularText("button_quiz_wait", builder.toString()));
  }

  private void setUi() {
    binding
        .captionText
        .setText(getVernacularText("label_score_count", quiz.getLastScore(), quiz.getTotalMark()));
    startCountdown(quiz.getRetryTime());
  }

  public void onPlayAgainClicked() {

    logActionEvent("QUIZ_PLAY_AGAIN", null);

    if (checkInternetConnection()) {
      startActivityForResult(QuizPlayActivity.getStartIntent(getContext(), quiz, analyticsParams), 4366);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    initTracking();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    inflateBinding(
        inflater,
        R.layout.fragment_quiz_play_wait,
        container,
        false,
        "quiz_rewards_content",
        "quiz_detail_play_wait");

    binding.setVariable(7, this);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    loadArguments();
  }
}
