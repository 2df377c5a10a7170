/*
 * Shows how many times a quiz has been taken and starts a play session when the user taps play.
 * newInstance packs the quiz and flow details into arguments. onViewCreated reads them and fills
 * the title. onPlayClicked logs a start event with the quiz title and id, then launches
 * QuizPlayActivity if the connection check passes.
 */
package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.AddItemBinding;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizPlayActivity;

public class QuizPlayFragment extends BaseFragment<AddItemBinding> {

  private QuizModel quiz;

  public static QuizPlayFragment newInstance(QuizModel quiz, int position, String from, String flow) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_quiz_detail", quiz);
    bundle.putInt("FLOW_POSITION", position);
    bundle.putString("FROM", from);
    bundle.putString("FLOW", flow);

    QuizPlayFragment fragment = new QuizPlayFragment();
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
      // A bundle without a quiz closes the screen; a missing bundle returns silently instead,
      // leaving quiz null.
      handleBackPress();
    }
  }

  private void initTracking() {
    if (getActivity() instanceof QuizDetailActivity) {
      analyticsParams = (((QuizDetailActivity) getActivity()).addFlowParams(new Bundle()));
    }
    screenName = "quizDetailPlay";
  }

  public void onPlayClicked() {

    Bundle bundle = new Bundle();
    bundle.putString("QUIZ_TITLE", quiz.getTitle());
    bundle.putString("QUIZ_DEFINITION_ID", quiz.getId());
    logActionEvent("QUIZ_START", bundle);

    if (checkInternetConnection()) {
      startActivityForResult(QuizPlayActivity.getStartIntent(getContext(), quiz, analyticsParams), 4366);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // initTracking runs before super.onCreate so screenName and analyticsParams are already set
    // when the base class's onCreate executes.
    initTracking();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    inflateBinding(
        inflater,
        R.layout.fragment_quiz_play,
        container,
        false,
        "quiz_rewards_content",
        "quiz_detail_play");

    // Registers this fragment as a data-binding variable of the layout, which gives layout
    // expressions access to its public methods such as onPlayClicked.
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
    // getVernacularText fills the localized label with the quiz's played count.
    binding
        .titleText
        .setText(getVernacularText("label_quiz_taken_count", quiz.getPlayedCount()));
  }
}
