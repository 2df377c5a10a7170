package com.talririo.ui.activities.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.models.QuizModel;
import com.talririo.data.viewmodels.QuizViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.QuizBinding;
import app.ui.adapter2.QuizAdapter;

/**
 * Every quiz, paged (activity_quiz_list). Reached from the Learn tab's "see all" and the
 * /quiz-listing link; a row opens QuizDetailActivity.
 */
public class QuizListActivity extends BaseActivity<QuizBinding> {

    private QuizAdapter quizAdapter;

    public static Intent createIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, QuizListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "quizList";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_quiz_list, "quiz_rewards_content", "quiz_list");
        binding.headerView.titleText.setText(getLocalizedString("label_quiz"));
        binding.headerView.backButton.setOnClickListener(v -> onBackPressed());
        quizAdapter = new QuizAdapter(this, localizedStrings,
                (position, view, item) -> openQuiz((QuizModel) item));
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(quizAdapter);

        QuizViewModel quizViewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        quizViewModel.initPagedList(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        quizViewModel.getPagedListLiveData().observe(this, list -> onQuizzesLoaded(list));
        quizViewModel.getStatusErrorLiveData().observe(this, error -> onQuizzesFailed());
    }

    private void onQuizzesLoaded(PagedList list) {
        binding.progressBar.setVisibility(View.GONE);
        quizAdapter.bindItemHelper(list);
    }

    private void onQuizzesFailed() {
        binding.progressBar.setVisibility(View.GONE);
        showErrorToast(getLocalizedString("generic_error_message"));
    }

    private void openQuiz(QuizModel quiz) {
        if (quiz == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("QUIZ_TITLE", quiz.getTitle());
        args.putString("QUIZ_DEFINITION_ID", quiz.getId());
        logActionEvent(this, "QUIZ_SELECTED", args);
        startActivity(QuizDetailActivity.createIntent(this, quiz, addFlowParams(new Bundle())));
    }
}
