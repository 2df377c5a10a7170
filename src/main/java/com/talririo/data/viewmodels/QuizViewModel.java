/*
 * Holds the state of a quiz screen: questions loaded through QuizRepository, the index of the
 * question being shown, each question's selected options and the submission of answers, plus a
 * paged list built from FlaggedModelSource. Repository results arrive through the callback
 * methods, each posting to its own LiveData with postValue, so they may be delivered from any
 * thread and reach observers later on the main thread. currentIndex starts at -1 and moves through
 * navigateQuestion, and a forward move from the last question submits the answers. Submit and
 * time-out use a quiz id that arrives only through onUserQuizId, so both do nothing until that
 * callback has run. initPagedList must run before getPagedListLiveData returns anything but null.
 */
package com.talririo.data.viewmodels;

import androidx.paging.PagedList;
import com.talririo.data.db.entities.NetworkStateResult;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.QuestionAnswer;
import com.talririo.data.db.entities.Question;
import com.talririo.data.models.QuizModel;
import com.talririo.data.network.request.QuizQuestionListRequest;
import com.talririo.data.network.request.QuizSubmitAnswerRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.repository.QuizRepository;

import java.util.ArrayList;
import java.util.List;

import app.datasource.FlaggedModelSource;
import app.pagination.FlagPageLoader;

/**
 * Registers itself for all ten repository callbacks in the constructor, so each result is handled
 * by the matching method below.
 */
public class QuizViewModel extends AndroidViewModel implements QuizRepository.QuizCallback, QuizRepository.QuizErrorCallback, QuizRepository.RelatedQuizCallback,
        QuizRepository.RelatedQuizErrorCallback, QuizRepository.QuestionListCallback, QuizRepository.QuestionListErrorCallback, QuizRepository.ShareContentCallback, QuizRepository.ShareContentErrorCallback, QuizRepository.SubmitAnswerCallback, QuizRepository.SubmitAnswerErrorCallback {


    private QuizRepository quizRepository;
    // 1 while the answers are being submitted, 0 once the submit call has returned
    private MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    /**
     * Null until initPagedList runs, and replaced by each later call.
     */
    private LiveData pagedList;
    /**
     * Handed to the data-source factory in initPagedList and exposed as NetworkStateResult
     * LiveData.
     */
    private MutableLiveData networkState = new MutableLiveData();
    private MutableLiveData<QuizModel> quizModelLive = new MutableLiveData<>();
    private MutableLiveData<Throwable> statusError = new MutableLiveData<>();
    /**
     * Plain field written by onRelatedQuizLoaded; it is read through getQuizModel and observers
     * get no notice when it changes.
     */
    private QuizModel quizModel = null;
    private MutableLiveData<Throwable> optionError = new MutableLiveData<>();
    private MutableLiveData<List<Question>> questionList = new MutableLiveData<>();
    private MutableLiveData<Throwable> listError = new MutableLiveData<>();
    private MutableLiveData<ShareContentResponse> shareContent = new MutableLiveData<>();
    private MutableLiveData<Throwable> fetchError = new MutableLiveData<>();
    private MutableLiveData<QuizSubmitAnswerResponse> submitResult = new MutableLiveData<>();
    private MutableLiveData<Throwable> submitError = new MutableLiveData<>();
    /**
     * -1 means no question has been shown yet; the first forward move makes it 0.
     */
    private int currentIndex = -1;
    private String quizId;
    private MutableLiveData<Boolean> navigationEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> answerSelected = new MutableLiveData<>();
    private FlaggedModelSource dataSourceFactory;
    private MutableLiveData<Boolean> questionsLoading = new MutableLiveData<>();
    private MutableLiveData<Integer> positionLive = new MutableLiveData<>();
    /**
     * Mirrors currentIndex after each move, while positionLive carries the index the user is
     * leaving.
     */
    private MutableLiveData<Integer> currentIndexLive = new MutableLiveData<>();
    /**
     * Used both as the page size and as the initial load hint, so the first load asks for 10
     * items.
     */
    private final int pageSize = 10;

    public QuizViewModel(Application application) {
        super(application);
        quizRepository = new QuizRepository.Builder().setQuizCallback(this)
                .setQuizErrorCallback(this)
                .setQuestionListCallback(this)
                .setQuestionListErrorCallback(this)
                .setRelatedQuizCallback(this)
                .setRelatedQuizErrorCallback(this)
                .setShareContentCallback(this)
                .setShareContentErrorCallback(this)
                .setSubmitAnswerCallback(this)
                .setSubmitAnswerErrorCallback(this)
                .build();
    }

    /**
     * Stored rather than posted, unlike onQuizLoaded, so it is only available through
     * getQuizModel.
     */
    @Override
    public void onRelatedQuizLoaded(QuizModel quizModel, BaseResponse baseResponse, String referenceId) {
        this.quizModel = quizModel;
    }

    @Override
    public void onRelatedQuizError(Throwable throwable, BaseResponse baseResponse, String referenceId) {
        optionError.postValue(throwable);
    }

    @Override
    public void onQuizLoaded(QuizModel quizModel, BaseResponse baseResponse, String referenceId) {
        quizModelLive.postValue(quizModel);
    }

    /**
     * The only place the quiz id is set, so submitAnswers and fetchQuizResult stay inert until
     * this has run.
     */
    @Override
    public void onUserQuizId(String quizId, BaseResponse baseResponse, QuizQuestionListRequest request) {
        this.quizId = quizId;
    }

    @Override
    public void onQuestionsLoaded(List questionList, BaseResponse baseResponse, QuizQuestionListRequest request) {
        this.questionList.postValue(questionList);
    }

    @Override
    public void onQuestionListError(Throwable throwable, BaseResponse baseResponse, QuizQuestionListRequest request) {
        this.listError.postValue(throwable);
    }

    @Override
    public void onShareContentLoaded(ShareContentResponse shareContentResponse, BaseResponse baseResponse) {
        shareContent.postValue(shareContentResponse);
    }

    @Override
    public void onShareContentError(Throwable throwable, BaseResponse baseResponse) {
        fetchError.postValue(throwable);
    }

    @Override
    public void onSubmitAnswerLoaded(QuizSubmitAnswerResponse quizSubmitAnswerResponse, BaseResponse baseResponse) {
        // Loading is cleared in both the success and the error callback, so the spinner from
        // submitAnswers always stops.
        setLoadingState(0);
        submitResult.postValue(quizSubmitAnswerResponse);
    }

    @Override
    public void onSubmitAnswerError(Throwable throwable, BaseResponse baseResponse) {
        setLoadingState(0);
        submitError.postValue(throwable);
    }

    @Override
    public void onQuizError(Throwable t, BaseResponse baseResponse, String quizId) {
        statusError.postValue(t);
    }

    /**
     * A null list leaves the flag as it was; an empty list clears it.
     */
    public void updateAnswerState(List optionList) {
        if (optionList == null) {
            return;
        }
        answerSelected.postValue(!optionList.isEmpty());
    }

    public LiveData<Boolean> getAnswerSelectedLiveData() {
        return answerSelected;
    }

    public void removeSelectedOption(int optionId) {
        // Needs currentIndex to point at a loaded question, so it works only after at least one
        // forward move.
        getCurrentQuestion().removeSelectedOption(optionId);
        // The flag stays set while the question still has other options selected.
        List selected = getCurrentQuestion().getSelectedOptionList();
        answerSelected.postValue(selected != null && !selected.isEmpty());
    }

    /**
     * Returns an empty list before any questions have arrived; because postValue is delivered
     * later, a read right after onQuestionsLoaded can still see the old value.
     */
    public List<Question> getQuestionList() {
        if (questionList.getValue() != null) {
            return questionList.getValue();
        }
        return new ArrayList<>();
    }

    /**
     * Indexes the list with the field, so it needs 0 ≤ currentIndex < size.
     */
    public Question getCurrentQuestion() {
        return getQuestionList().get(currentIndex);
    }

    public void setQuestionsLoading(boolean questionsLoading) {
        this.questionsLoading.postValue(questionsLoading);
    }

    public MutableLiveData<Boolean> getQuestionsLoadingLiveData() {
        return questionsLoading;
    }

    public LiveData<NetworkStateResult> getNetworkStateLiveData() {
        return networkState;
    }

    public LiveData<Integer> getLoadingStateLiveData() {
        return loadingState;
    }

    public void setLoadingState(int loadingState) {
        this.loadingState.postValue(loadingState);
    }

    public void navigateQuestion(boolean isForward) {
        // The index being left is posted before the move, and nothing is posted while no question
        // has been shown yet.
        if (currentIndex != -1) {
            positionLive.postValue(currentIndex);
        }
        // With 5 questions: at index 4 forward submits with the loading indicator and the index
        // stays 4, at 2 forward goes to 3, at 0 backward does nothing, and with an empty list
        // nothing happens because -1 is not below -1.
        if (!getQuestionList().isEmpty() && isForward && currentIndex == getQuestionList().size() - 1) {
            submitAnswers(true);
        } else if (isForward && currentIndex < getQuestionList().size() - 1) {
            currentIndex++;
            updateCurrentQuestion();
        } else if (!isForward && currentIndex > 0) {
            currentIndex--;
            updateCurrentQuestion();
        }
    }

    private void updateCurrentQuestion() {
        currentIndexLive.postValue(currentIndex);
        // Recomputes the selection flag from the newly shown question, so it never keeps the
        // previous question's state.
        updateAnswerState(getCurrentQuestion().getSelectedOptionList());
    }

    public LiveData<QuizModel> getQuizModelLiveData() {
        return quizModelLive;
    }

    public LiveData<Throwable> getOptionErrorLiveData() {
        return optionError;
    }

    public LiveData<Throwable> getStatusErrorLiveData() {
        return statusError;
    }

    public QuizModel getQuizModel() {
        return quizModel;
    }

    public LiveData<List<Question>> getQuestionListLiveData() {
        return questionList;
    }

    public LiveData<Throwable> getListErrorLiveData() {
        return listError;
    }

    /**
     * Each call builds a new factory and a new LiveData, so observers of an earlier
     * getPagedListLiveData result must subscribe again.
     */
    public void initPagedList(boolean isSaved) {
        dataSourceFactory = new FlaggedModelSource(isSaved, networkState);
        androidx.paging.PagedList.Config config = (new androidx.paging.PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .build();
        pagedList = new androidx.paging.LivePagedListBuilder(dataSourceFactory, config).build();
    }

    /**
     * Returns 0 until the factory exists and has a current loader, so it is safe to call before
     * initPagedList.
     */
    public int getTotalCount() {
        return dataSourceFactory != null && dataSourceFactory.getLiveData() != null &&
                dataSourceFactory.getLiveData().getValue() != null ? ((FlagPageLoader) dataSourceFactory.getLiveData()
                .getValue()).getTotalCount2() : 0;
    }

    public LiveData<PagedList> getPagedListLiveData() {
        return pagedList;
    }

    public LiveData<Throwable> getFetchErrorLiveData() {
        return fetchError;
    }

    public LiveData<ShareContentResponse> getShareContentLiveData() {
        return shareContent;
    }

    public LiveData<Throwable> getSubmitErrorLiveData() {
        return submitError;
    }

    public LiveData<QuizSubmitAnswerResponse> getSubmitResultLiveData() {
        return submitResult;
    }

    public MutableLiveData<Integer> getCurrentIndexLiveData() {
        return currentIndexLive;
    }

    public MutableLiveData<Integer> getPositionLiveData() {
        return positionLive;
    }

    public void setNavigationEnabled(boolean enabled) {
        navigationEnabled.postValue(enabled);
    }

    public LiveData<Boolean> getNavigationEnabledLiveData() {
        return navigationEnabled;
    }

    public void addSelectedOption(int optionId) {
        getCurrentQuestion().addSelectedOption(optionId);
        // Sets the flag directly, since the current question now has at least one selected option.
        answerSelected.postValue(true);
    }

    public boolean isLastQuestion() {
        // Reads the posted index rather than the field, so it can lag just after a move and
        // returns false before the first move has been delivered.
        if (getCurrentIndexLiveData() != null && getCurrentIndexLiveData().getValue() != null) {
            return getCurrentIndexLiveData().getValue() == getQuestionList().size() - 1;
        }
        return false;
    }

    public void submitAnswers(boolean show) {
        // Does nothing until onUserQuizId has supplied an id; show only decides whether loading
        // state 1 is posted.
        if (!TextUtils.isEmpty(getQuizId())) {
            if (show) {
                setLoadingState(1);
            }
            quizRepository.submitAnswer(getQuizId(), buildSubmitAnswerRequest());
        }
    }

    private QuizSubmitAnswerRequest buildSubmitAnswerRequest() {
        List<QuestionAnswer> list = new ArrayList<>();
        // Only questions with a non-empty selected option are sent; for example, 5 questions with
        // 3 answered give 3 entries.
        for (int i = 0; i < getQuestionList().size(); i++) {
            Question question = getQuestionList().get(i);
            if (!TextUtils.isEmpty(question.getSelectOptionId())) {
                QuestionAnswer questionAnswer = new QuestionAnswer();
                questionAnswer.setQuestionId(question.getId());
                questionAnswer.setSelectOptionId(question.getSelectOptionId());
                list.add(questionAnswer);
            }
        }
        QuizSubmitAnswerRequest submitAnswerRequest = new QuizSubmitAnswerRequest();
        submitAnswerRequest.setSelectAnswerList(list);
        return submitAnswerRequest;
    }

    public void fetchQuizById(String quizId) {
        quizRepository.fetchQuiz(quizId);
    }

    /**
     * Fetches the related quiz, whose result lands in onRelatedQuizLoaded or onRelatedQuizError.
     */
    public void submitQuizById(String quizId) {
        quizRepository.fetchRelatedQuiz(quizId);
    }

    /**
     * Fetches the question list, whose results land in onQuestionsLoaded and onUserQuizId.
     */
    public void shareQuiz(String quizId) {
        quizRepository.fetchQuestionList(quizId);
    }

    /**
     * Share text arrives in onShareContentLoaded, failures in onShareContentError.
     */
    public void requestShare(String quizId) {
        quizRepository.fetchShareContent(quizId);
    }

    public void fetchQuizResult() {
        // Sends the time-out for the current quiz, and is skipped while no quiz id has arrived.
        if (!TextUtils.isEmpty(getQuizId())) {
            quizRepository.timeOutQuiz(getQuizId());
        }
    }

    public String getQuizId() {
        return quizId;
    }
}
