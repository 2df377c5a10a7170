package quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuizOptionBinding2;
import app.localization.AppUtils;
import app.ui.adapter2.QuizOptionAdapter;
import app.ui.base.BaseListAdapter;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.db.entities.Question;
import com.talririo.data.db.entities.QuestionOption;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.quiz.QuizPlayActivity;

/**
 * A text question (fragment_quiz_question_text) with its options in a list, the sibling of
 * QuizQuestionImageFragment: a single-select answer locks on the first tap and shows the results,
 * a multi-select answer toggles until QuizPlayActivity asks verifyAnswer.
 */
public class TextQuestionFragment extends BaseFragment<QuizOptionBinding2> implements BaseListAdapter.ItemClickListener {

  private QuizViewModel quizViewModel;
  private QuizOptionAdapter optionsAdapter;
  private Question question;

  public static TextQuestionFragment newInstance(Question question, int position, String from, String flow) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_quiz_question", question);
    bundle.putInt("FLOW_POSITION", position);
    bundle.putString("FROM", from);
    bundle.putString("FLOW", flow);

    TextQuestionFragment fragment = new TextQuestionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (getActivity() instanceof QuizPlayActivity) {
      analyticsParams = (((QuizPlayActivity) getActivity()).addFlowParams(new Bundle()));
    }
    screenName = "quizPlayQuestionText";
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    inflateBinding(inflater, R.layout.fragment_quiz_question_text, container, false,
        "quiz_rewards_content", "quiz_play_question_text");
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    quizViewModel = ViewModelProviders.of(getActivity()).get(QuizViewModel.class);
    question = getArguments() == null ? null : getArguments().getParcelable("intent_args_quiz_question");
    if (question == null || question.getQuizOptionList() == null || question.getQuizOptionList().isEmpty()) {
      quizViewModel.setNavigationEnabled(true);
      return;
    }
    binding.titleView.setText(question.getQuestionText());
    binding.textView.setVisibility(question.isMultiSelect() ? View.VISIBLE : View.GONE);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // A question answered before is shown read-only, as in the image question.
    optionsAdapter = new QuizOptionAdapter(getContext(), false, question.isMultiSelect(),
        question.getSelectedOptionList().isEmpty() ? this : null);
    binding.recyclerView.setAdapter(optionsAdapter);
    optionsAdapter.setItems(question.getQuizOptionList());
    if (!question.getSelectedOptionList().isEmpty()) {
      optionsAdapter.setShowResults(true);
    }
  }

  @Override
  public void onItemClick(int position, View view, Object item) {
    QuestionOption model = (QuestionOption) item;
    if (getContext() == null || model == null) return;
    boolean oldSelection = model.isSelected();
    if (question.isMultiSelect()) {
      if (oldSelection) {
        quizViewModel.removeSelectedOption(position);
      } else {
        quizViewModel.addSelectedOption(position);
      }
      ((QuestionOption) optionsAdapter.getItem(position)).setSelected(!oldSelection);
      optionsAdapter.notifyItemChanged(position);
    } else {
      optionsAdapter.setListener(null);
      quizViewModel.addSelectedOption(position);
      ((QuestionOption) optionsAdapter.getItem(position)).setSelected(true);
      optionsAdapter.setShowResults(true);
      quizViewModel.setQuestionsLoading(model.isCorrect());
      if (!model.isCorrect()) {
        AppUtils.vibrate(getContext());
      }
      optionsAdapter.notifyDataSetChanged();
    }
  }

  /** Locks the options and shows the results; called by QuizPlayActivity's verify button. */
  public void verifyAnswer() {
    if (getContext() == null || optionsAdapter == null) return;
    optionsAdapter.setListener(null);
    optionsAdapter.setShowResults(true);
    boolean isCorrect = question.isAnsweredCorrect();
    quizViewModel.setQuestionsLoading(isCorrect);
    if (!isCorrect) {
      AppUtils.vibrate(getContext());
    }
    optionsAdapter.notifyDataSetChanged();
  }
}
