/*
 * Presents one quiz question with an image and a list or two-column grid of options, and records
 * the user's answers in the activity-scoped QuizViewModel. onViewCreated obtains the view model,
 * reads the question from the arguments and starts loading the image; the options are built only
 * after the image loads. When arguments, the question, the image or the options are missing,
 * navigation is re-enabled through the view model. Single-select questions lock after one tap and
 * show results, while multi-select options toggle until revealAnswer locks them.
 */
package quiz;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.AppUtils;
import app.databinding.RecyclerSectionBinding;
import app.ui.base.BaseListAdapter;
import app.ui.adapter2.QuizOptionAdapter;
import app.ui.fragment.BaseFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talririo.R;
import com.talririo.data.db.entities.QuestionOption;
import com.talririo.data.db.entities.Question;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.quiz.QuizPlayActivity;
import com.talririo.ui.customviews.ViewUtils;

import java.util.List;

public class QuizQuestionImageFragment extends BaseFragment<RecyclerSectionBinding> implements BaseListAdapter.ItemClickListener {

  private QuizViewModel quizViewModel;
  private QuizOptionAdapter optionsAdapter;
  private Question question;

  private void init() {
    // The view model must exist first because loadArguments calls setNavigationEnabled on it when
    // the arguments or the question are missing.
    initViewModel();
    loadArguments();
    setUi();
  }

  public static QuizQuestionImageFragment newInstance(Question question, int position, String from, String flow) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_args_quiz_question", question);
    bundle.putInt("FLOW_POSITION", position);
    bundle.putString("FROM", from);
    bundle.putString("FLOW", flow);

    QuizQuestionImageFragment fragment = new QuizQuestionImageFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void loadArguments() {

    Bundle bundle = getArguments();

    if (bundle == null) {
      quizViewModel.setNavigationEnabled(true);
      return;
    }

    question = bundle.getParcelable("intent_args_quiz_question");

    // setUi is still called without a question but returns early, so enabling navigation is the
    // only effect.
    if (question == null) {
      quizViewModel.setNavigationEnabled(true);
    }
  }

  private void initTracking() {
    if (getActivity() instanceof QuizPlayActivity) {
      analyticsParams = (((QuizPlayActivity) getActivity()).addFlowParams(new Bundle()));
    }
    screenName = "quizPlayQuestionImage";
  }

  private void initViewModel() {
    if (getActivity() == null) return;

    quizViewModel = ViewModelProviders.of(getActivity()).get(QuizViewModel.class);
  }

  private void setupOptions(List<QuestionOption> quizOptionList) {
    if (quizOptionList == null || quizOptionList.isEmpty() || getContext() == null) {
      quizViewModel.setNavigationEnabled(true);
      return;
    }

    RecyclerView.LayoutManager layoutManager;
    // Grid mode uses two columns and wrap_content sizing on the recycler; list mode keeps the
    // layout's params and uses a vertical manager.
    if (question.isOptionInGrid()) {
      LinearLayoutCompat.LayoutParams params =
          new LinearLayoutCompat.LayoutParams(
              LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
              LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
      layoutManager = new GridLayoutManager(getContext(), 2);

      binding.recyclerView.setLayoutParams(params);
      binding.recyclerView.setLayoutManager(layoutManager);
    } else {
      layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
      binding.recyclerView.setLayoutManager(layoutManager);
    }

    // A click listener is attached only when nothing is selected yet, so a question that already
    // has answers is shown read-only.
    optionsAdapter = new QuizOptionAdapter(getContext(), question.isOptionInGrid(), question.isMultiSelect(), question.getSelectedOptionList().isEmpty() ? this : null);
    binding.recyclerView.setAdapter(optionsAdapter);

    optionsAdapter.setItems(quizOptionList);
    // Each stored selection is an adapter position, and each one is refreshed with results
    // showing, so a question that was already answered shows its outcome. With no stored
    // selections the adapter keeps its normal state.
    for (int i = 0; i < question.getSelectedOptionList().size(); i++) {
      optionsAdapter.setShowResults(true);
      optionsAdapter.notifyItemChanged(question.getSelectedOptionList().get(i));
    }
  }

  private void setUi() {
    if (question == null) return;

    // Options are set up from the load callbacks, so they appear only after the image has loaded;
    // a failure instead logs an error event with the question id, runs the connection check and
    // enables navigation.
    ViewUtils.loadCornerImage(binding.iconImage, question.getQuestionImage(), R.dimen.d10, R.drawable.ic_place_holder_rect, new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Bundle bundle = new Bundle();
        bundle.putString("QUIZ_QUESTION_ID", question.getId());
        logErrorEvent("APP", "Could not load question image", null, bundle);

        checkInternetConnection();
        quizViewModel.setNavigationEnabled(true);
        // Returning false in both callbacks leaves updating the target to Glide.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        setupOptions(question.getQuizOptionList());
        return false;
      }
    });

    binding.subtitleText.setText(question.getQuestionText());
    if (question.isMultiSelect()) {
      binding.titleText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onItemClick(int position, View view, Object item) {
    QuestionOption model = (QuestionOption) item;
    if (getContext() == null || model == null) return;

    // The state before this tap decides whether a multi-select option is added or removed, and its
    // negation is logged as OPTION_IS_SELECTED, so tapping an unselected option logs true.
    boolean oldSelection = model.isSelected();

    if (question.isMultiSelect()) {
      if (oldSelection) {
        quizViewModel.removeSelectedOption(position);
      } else {
        quizViewModel.addSelectedOption(position);
      }
      ((QuestionOption) optionsAdapter.getItem(position)).setSelected(!oldSelection);
      // Multi-select refreshes only the tapped row and keeps the listener, so further options can
      // still be toggled.
      optionsAdapter.notifyItemChanged(position);
    } else {
      // Clearing the listener locks a single-select question after its first tap; the whole list
      // is then redrawn so every option shows its result.
      optionsAdapter.setListener(null);

      quizViewModel.addSelectedOption(position);
      ((QuestionOption) optionsAdapter.getItem(position)).setSelected(true);
      optionsAdapter.setShowResults(true);

      boolean isCorrect = model.isCorrect();
      // The chosen option's correctness is passed to setQuestionsLoading, and a wrong pick also
      // vibrates the device.
      quizViewModel.setQuestionsLoading(isCorrect);

      if (!isCorrect) {
        AppUtils.vibrate(getContext());
      }

      optionsAdapter.notifyDataSetChanged();
    }

    Bundle bundle = new Bundle();
    bundle.putString("QUIZ_QUESTION_ID", question.getId());
    bundle.putBoolean("QUESTION_IS_MULTIPLE_SELECT_MCQ", question.isMultiSelect());
    bundle.putString("QUIZ_OPTION_ID", model.getId());
    bundle.putBoolean("OPTION_IS_SELECTED", !oldSelection);
    bundle.putBoolean("OPTION_IS_CORRECT", model.isCorrect());
    logActionEvent("OPTION_SELECTED", bundle);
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
        R.layout.fragment_quiz_question_image,
        container,
        false,
        "quiz_rewards_content",
        "quiz_play_question_image");
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  /**
   * Locks the options and shows results, judging by the question's own isAnsweredCorrect rather
   * than one tapped option, as the single-select path in onItemClick does; it returns early when
   * no context is attached.
   */
  public void revealAnswer() {

    if (getContext() == null) return;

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
