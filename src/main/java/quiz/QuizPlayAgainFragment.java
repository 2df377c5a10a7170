/*
 * Shows the quiz's last score out of its total mark and offers two actions: replaying the quiz or
 * sharing it. newInstance packs the quiz into the arguments, and they are read only in
 * onViewCreated because setUi writes into the binding. Tracking fields are set in onCreate before
 * the base class runs. The QuizViewModel is taken from the host activity, so share requests go
 * through the activity-scoped model.
 */
package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.SectionFooterBinding;
import app.localization.AppUtils;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizPlayActivity;

public class QuizPlayAgainFragment extends BaseFragment<SectionFooterBinding> {

  private QuizModel quiz;
  private QuizViewModel quizViewModel;

  public static QuizPlayAgainFragment newInstance(QuizModel quiz, int position, String from, String flow) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_quiz_detail", quiz);
    bundle.putInt("FLOW_POSITION", position);
    bundle.putString("FROM", from);
    bundle.putString("FLOW", flow);

    QuizPlayAgainFragment fragment = new QuizPlayAgainFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void loadArguments() {
    // With no arguments at all the fragment stays blank and quiz remains null; a bundle without a
    // quiz instead leaves the screen via handleBackPress.
    if (getArguments() == null) return;

    Bundle bundle = getArguments();
    if (bundle.getParcelable("intent_args_quiz_detail") != null) {
      quiz = bundle.getParcelable("intent_args_quiz_detail");
      setUi();
      initViewModel();
    } else {
      handleBackPress();
    }
  }

  private void initTracking() {
    if (getActivity() instanceof QuizDetailActivity) {
      // Flow parameters come only from a QuizDetailActivity host; under any other host
      // analyticsParams keeps whatever value the base class gave it.
      analyticsParams = (((QuizDetailActivity) getActivity()).addFlowParams(new Bundle()));
    }
    screenName = "quizDetailPlayAgain";
  }

  private void initViewModel() {

    if (getActivity() == null) return;

    // Scoped to the activity, so this fragment gets the same QuizViewModel instance as anything
    // else that requests it from that activity.
    quizViewModel = ViewModelProviders.of(getActivity()).get(QuizViewModel.class);
  }

  public void onPlayNextClicked() {

    logActionEvent("QUIZ_PLAY_NEXT", null);

    if (checkInternetConnection()) {
      // Request code 4366 is the same one the other quiz play fragments use when launching
      // QuizPlayActivity.
      startActivityForResult(QuizPlayActivity.getStartIntent(getContext(), quiz, analyticsParams), 4366);
    }
  }

  public void onShareClicked() {

    Bundle bundle = new Bundle();
    bundle.putString("QUIZ_TITLE", quiz.getTitle());
    bundle.putString("QUIZ_DEFINITION_ID", quiz.getId());
    // The share event is logged before the connectivity check, so it is recorded even when
    // offline.
    logActionEvent("QUIZ_SHARE", bundle);

    if (checkInternetConnection()) {

      AppUtils.showProgress(getActivity(), getVernacularText("message_sharing_quiz"));

      quizViewModel.requestShare(quiz.getId());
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
        R.layout.fragment_quiz_play_again,
        container,
        false,
        "quiz_rewards_content",
        "quiz_detail_play_again");

    binding.setVariable(7, this);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    loadArguments();
  }

  private void setUi() {
    binding
        .captionText
        .setText(getVernacularText("label_score_count", quiz.getLastScore(), quiz.getTotalMark()));
  }
}
