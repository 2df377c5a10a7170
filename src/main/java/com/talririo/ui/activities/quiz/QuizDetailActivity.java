package com.talririo.ui.activities.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.QuizItemBinding2;
import app.localization.AppUtils;
import quiz.QuizPlayAgainFragment;
import quiz.QuizPlayFragment;
import quiz.QuizPlayWaitFragment;

/**
 * One quiz (activity_quiz_detail): its name, description, question count and time, and below
 * them the play step: QuizPlayFragment for a quiz not yet taken, QuizPlayAgainFragment when a
 * retake is open, QuizPlayWaitFragment while the retake is locked for getRetryTime() seconds.
 * Started with the quiz itself (createIntent) or with its id (createIntentById), which fetches it.
 */
public class QuizDetailActivity extends BaseActivity<QuizItemBinding2> {

    private static final String QUIZ = "intent_args_quiz_detail";
    private static final String QUIZ_ID = "intent_args_quiz_id";

    private QuizViewModel quizViewModel;

    public static Intent createIntent(Context context, QuizModel quiz, Bundle extras) {
        Intent intent = new Intent(context, QuizDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(QUIZ, quiz);
        return intent;
    }

    public static Intent createIntentById(Context context, String quizId, Bundle extras) {
        Intent intent = new Intent(context, QuizDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(QUIZ_ID, quizId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "quizDetail";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_quiz_detail, "quiz_rewards_content", "quiz_detail");
        setupToolbar(binding.toolbar, true);
        binding.imageStart.setOnClickListener(v -> onBackPressed());
        quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        quizViewModel.getQuizModelLiveData().observe(this, this::showQuiz);
        quizViewModel.getStatusErrorLiveData().observe(this, error -> {
            showErrorToast(getLocalizedString("generic_error_message"));
            finish();
        });
        // The play-again step's Share asks through this screen's view model; its answer opens the share sheet here.
        quizViewModel.getShareContentLiveData().observe(this, share -> {
            AppUtils.dismissProgress();
            if (share != null) AppUtils.shareContent(this, share, getLocalizedString("generic_error_message"));
        });
        quizViewModel.getFetchErrorLiveData().observe(this, error -> {
            AppUtils.dismissProgress();
            if (error != null) handleError(error, null, null);
        });
        QuizModel quiz = getIntent().getParcelableExtra(QUIZ);
        String quizId = getIntent().getStringExtra(QUIZ_ID);
        if (quiz != null) {
            showQuiz(quiz);
            quizId = quiz.getId();
        }
        if (quizId != null) {
            quizViewModel.fetchQuizById(quizId);
        } else if (quiz == null) {
            finish();
        }
    }

    private void showQuiz(QuizModel quiz) {
        if (quiz == null) {
            return;
        }
        // In this binding firstLabel is text_view_name, titleText text_view_description,
        // secondLabel text_view_question_count and subtitleText text_view_duration.
        binding.firstLabel.setText(quiz.getTitle());
        binding.titleText.setText(quiz.getDescription());
        binding.secondLabel.setText(String.valueOf(quiz.getQuestionCount()));
        binding.subtitleText.setText(String.valueOf(quiz.getDuration()));
        Fragment step;
        if (!quiz.isAlreadyTaken()) {
            step = QuizPlayFragment.newInstance(quiz, flowPosition, from, flow);
        } else if (quiz.getRetryTime() > 0) {
            step = QuizPlayWaitFragment.newInstance(quiz, flowPosition, from, flow);
        } else {
            step = QuizPlayAgainFragment.newInstance(quiz, flowPosition, from, flow);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_container, step)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished play (QuizPlayActivity, request 4366) changes the quiz's taken state.
        if (requestCode == 4366 && quizViewModel.getQuizId() != null) {
            quizViewModel.fetchQuizById(quizViewModel.getQuizId());
        }
    }
}
