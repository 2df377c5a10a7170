/*
 * Issues quiz requests through ApiManager.getInstance(true): list pages, one quiz, a related quiz,
 * a question list, share content, answer submission and a time-out notice. Each public fetch
 * passes two lambdas to the API. The success lambda casts response.getData() to the type its
 * listener expects, and the failure lambda passes the Throwable on with a null response. Listeners
 * come from the Builder and may each be null; every handler checks before calling. No response
 * code is checked and no subscription is kept, so requests cannot be cancelled from here.
 * Paging-library callbacks are passed through untouched for the listener to complete.
 */
package com.talririo.data.repository;

import com.talririo.data.models.QuizModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.QuizQuestionListRequest;
import com.talririo.data.network.request.QuizSubmitAnswerRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.QuizQuestionListResponse;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.ShareContentResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

public class QuizRepository {

    /**
     * One success and one error listener per request kind. The constructor sets all of them once,
     * and none is reassigned afterwards.
     */
    private QuizListCallback quizListCallback;
    private QuizListErrorCallback quizListErrorCallback;
    private QuizCallback quizCallback;
    private QuizErrorCallback quizErrorCallback;
    private RelatedQuizCallback relatedQuizCallback;
    private RelatedQuizErrorCallback relatedQuizErrorCallback;
    private QuestionListCallback questionListCallback;
    private QuestionListErrorCallback questionListErrorCallback;
    private ShareContentCallback shareContentCallback;
    private ShareContentErrorCallback shareContentErrorCallback;
    private SubmitAnswerCallback submitAnswerCallback;
    private SubmitAnswerErrorCallback submitAnswerErrorCallback;

    /**
     * Arguments come in success/error pairs, in this order: quiz list, quiz, related quiz,
     * question list, share content, submit answer.
     */
    public QuizRepository(QuizListCallback quizListCallback,
                          QuizListErrorCallback quizListErrorCallback,
                          QuizCallback quizCallback,
                          QuizErrorCallback quizErrorCallback,
                          RelatedQuizCallback relatedQuizCallback,
                          RelatedQuizErrorCallback relatedQuizErrorCallback,
                          QuestionListCallback questionListCallback,
                          QuestionListErrorCallback questionListErrorCallback,
                          ShareContentCallback shareContentCallback,
                          ShareContentErrorCallback shareContentErrorCallback,
                          SubmitAnswerCallback submitAnswerCallback,
                          SubmitAnswerErrorCallback submitAnswerErrorCallback) {
        this.quizListCallback = quizListCallback;
        this.quizListErrorCallback = quizListErrorCallback;
        this.quizCallback = quizCallback;
        this.quizErrorCallback = quizErrorCallback;
        this.relatedQuizCallback = relatedQuizCallback;
        this.relatedQuizErrorCallback = relatedQuizErrorCallback;
        this.questionListCallback = questionListCallback;
        this.questionListErrorCallback = questionListErrorCallback;
        this.shareContentCallback = shareContentCallback;
        this.shareContentErrorCallback = shareContentErrorCallback;
        this.submitAnswerCallback = submitAnswerCallback;
        this.submitAnswerErrorCallback = submitAnswerErrorCallback;
    }

    /**
     * The data is cast to QuizQuestionListResponse twice. The listener gets onUserQuizId first and
     * onQuestionsLoaded second, both with the same request.
     */
    private void onQuestionListResponse(QuizQuestionListRequest request, BaseResponse response) {
        if (this.questionListCallback != null) {
            this.questionListCallback.onUserQuizId(((QuizQuestionListResponse) response.getData()).getUserQuizId(), response, request);
            this.questionListCallback.onQuestionsLoaded(((QuizQuestionListResponse) response.getData()).getQuestionList(), response, request);
        }
    }

    /**
     * Null data is replaced with an empty list, so onQuizListLoaded always gets a list. Only one
     * listener is forwarded: initialCallback when it is present, otherwise nextPageCallback. The other
     * argument is passed as null.
     */
    private void onQuizListResponse(LoadInitialCallback initialCallback, Integer page, LoadCallback nextPageCallback, BaseResponse response) {
        if (response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        if (this.quizListCallback != null) {
            if (initialCallback != null) {

                this.quizListCallback.onQuizListLoaded((List<QuizModel>) response.getData(), response, page, initialCallback, null);
            } else {
                this.quizListCallback.onQuizListLoaded((List<QuizModel>) response.getData(), response, page, null, nextPageCallback);
            }
        }
    }

    /**
     * Only the first element of the returned list is forwarded. For example, data [A, B] yields A,
     * while null data becomes [] and yields a null quiz. The type argument is the quiz id given to
     * fetchRelatedQuiz.
     */
    private void onRelatedQuizResponse(String type, BaseResponse response) {
        if (response.getData() == null) {
            response.setData(new ArrayList<>());
        }
        if (this.relatedQuizCallback != null) {
            if (!((List<?>) response.getData()).isEmpty())
                this.relatedQuizCallback.onRelatedQuizLoaded(((List<QuizModel>) response.getData()).get(0), response, type);
            else
                this.relatedQuizCallback.onRelatedQuizLoaded(null, response, type);
        }
    }

    /**
     * The whole data object is cast to QuizSubmitAnswerResponse; no response code is inspected
     * here.
     */
    private void onSubmitAnswerResponse(BaseResponse response) {
        if (this.submitAnswerCallback != null) {
            this.submitAnswerCallback.onSubmitAnswerLoaded((QuizSubmitAnswerResponse) response.getData(), response);
        }
    }

    /**
     * The response argument passed to the listener is always null on this path.
     */
    private void onSubmitAnswerError(Throwable error) {
        if (this.submitAnswerErrorCallback != null) {
            this.submitAnswerErrorCallback.onSubmitAnswerError(error, null);
        }
    }

    /**
     * The data is cast to ShareContentResponse without a null check, unlike the list handlers.
     */
    private void onShareContentResponse(BaseResponse response) {
        if (this.shareContentCallback != null) {
            this.shareContentCallback.onShareContentLoaded((ShareContentResponse) response.getData(), response);
        }
    }

    // The time-out result is not reported to any callback.
    private static void onTimeOutResponse(BaseResponse response) {
    }

    /**
     * Failures of the time-out call are dropped as well. Both handlers are static because they
     * touch no instance state.
     */
    private static void onTimeOutError(Throwable error) {
    }

    private void onShareContentError(Throwable error) {
        if (this.shareContentErrorCallback != null) {
            this.shareContentErrorCallback.onShareContentError(error, null);
        }
    }

    /**
     * type carries the quiz id from fetchQuiz, which is forwarded as the listener's quizId.
     */
    private void onQuizResponse(String type, BaseResponse response) {
        if (this.quizCallback != null)
            this.quizCallback.onQuizLoaded((QuizModel) response.getData(), response, type);
    }

    /**
     * The id goes into the listener's third parameter, which QuizErrorCallback names quizModel.
     */
    private void onQuizError(String quizId, Throwable error) {
        if (this.quizErrorCallback != null)
            this.quizErrorCallback.onQuizError(error, null, quizId);
    }

    /**
     * itemPerPage and page are echoed back unchanged and unboxed to int, so the listener can tell
     * which page failed.
     */
    private void onQuizListError(Integer itemPerPage, Integer page, Throwable error) {
        if (this.quizListErrorCallback != null) {
            this.quizListErrorCallback.onQuizListError(error, null, itemPerPage, page);
        }
    }

    /**
     * The listener receives the same request object built in fetchQuestionList, the one that the
     * success path also receives.
     */
    private void onQuestionListError(QuizQuestionListRequest request, Throwable error) {
        if (this.questionListErrorCallback != null) {
            this.questionListErrorCallback.onQuestionListError(error, null, request);
        }
    }

    private void onRelatedQuizError(String sourceType, Throwable error) {
        if (this.relatedQuizErrorCallback != null) {
            this.relatedQuizErrorCallback.onRelatedQuizError(error, null, sourceType);
        }
    }

    /**
     * One request object is built per call and captured by both lambdas, so the handlers see
     * exactly the object that was sent.
     */
    public void fetchQuestionList(String quizId) {
        QuizQuestionListRequest request = new QuizQuestionListRequest(quizId);
        ApiManager.getInstance(true).loadQuestionList(request,
                response -> this.onQuestionListResponse(request, response),
                error -> this.onQuestionListError(request, error));
    }

    public void fetchQuiz(String quizId) {
        ApiManager.getInstance(true).getQuizById(quizId,
                response -> this.onQuizResponse(quizId, response),
                error -> this.onQuizError(quizId, error));
    }

    /**
     * isPaging and itemOnPage go only to the server. page and the two paging callbacks are
     * captured for the response. Pass initialCallback on the first load and nextPageCallback for
     * later pages; when both are non-null, only initialCallback is forwarded.
     */
    public void fetchQuizList(boolean isPaging, Integer itemOnPage, Integer page, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
        ApiManager.getInstance(true).loadQuizList(isPaging, itemOnPage, page,
                response -> this.onQuizListResponse(initialCallback, page, nextPageCallback, response),
                error -> this.onQuizListError(itemOnPage, page, error));
    }

    public void fetchRelatedQuiz(String quizId) {
        ApiManager.getInstance(true).getRelatedQuizById(quizId,
                response -> this.onRelatedQuizResponse(quizId, response),
                error -> this.onRelatedQuizError(quizId, error));
    }

    /**
     * Both outcomes go to the empty static handlers, so no listener learns whether the time-out
     * was recorded.
     */
    public void timeOutQuiz(String quizId) {
        ApiManager.getInstance(true).quizTimeOut(quizId,
                QuizRepository::onTimeOutResponse,
                QuizRepository::onTimeOutError);
    }

    /**
     * Method references behave like the lambdas used elsewhere. No quiz id is echoed back to the
     * share listeners.
     */
    public void fetchShareContent(String quizId) {
        ApiManager.getInstance(true).getQuizShareContent(quizId,
                this::onShareContentResponse,
                this::onShareContentError);
    }

    /**
     * Neither quizId nor request is echoed back to the submit listeners, so callers must track
     * which submission a reply belongs to.
     */
    public void submitAnswer(String quizId, QuizSubmitAnswerRequest request) {
        ApiManager.getInstance(true).quizAnswerSubmit(quizId, request,
                response -> this.onSubmitAnswerResponse(response),
                error -> this.onSubmitAnswerError(error));
    }

    /**
     * Only one of initialCallback and nextPageCallback is non-null in each call.
     */
    public interface QuizListCallback {
        void onQuizListLoaded(List<QuizModel> quizModelList, BaseResponse response, int page, LoadInitialCallback initialCallback, LoadCallback nextPageCallback);
    }

    public interface QuizListErrorCallback {
        /**
         * itemPerPage and page are the values passed to fetchQuizList; the response is always null
         * on this path.
         */
        void onQuizListError(Throwable error, BaseResponse response, int itemPerPage, int page);
    }

    public interface QuizCallback {
        void onQuizLoaded(QuizModel quizModel, BaseResponse response, String quizId);
    }

    public interface QuizErrorCallback {
        void onQuizError(Throwable error, BaseResponse response, String quizModel);
    }

    public interface RelatedQuizCallback {
        void onRelatedQuizLoaded(QuizModel quizModel, BaseResponse response, String quizId);
    }

    public interface RelatedQuizErrorCallback {
        void onRelatedQuizError(Throwable error, BaseResponse response, String quizId);
    }

    public interface QuestionListCallback {
        /**
         * Both methods of this listener run for one successful reply, this one first, carrying the
         * id read from the reply data.
         */
        void onUserQuizId(String quizId, BaseResponse response, QuizQuestionListRequest request);

        /**
         * The question list is a raw List taken from the reply data.
         */
        void onQuestionsLoaded(List questionList, BaseResponse response, QuizQuestionListRequest request);
    }

    public interface QuestionListErrorCallback {
        void onQuestionListError(Throwable error, BaseResponse response, QuizQuestionListRequest request);
    }

    public interface ShareContentCallback {
        void onShareContentLoaded(ShareContentResponse shareContentResponse, BaseResponse response);
    }

    public interface ShareContentErrorCallback {
        void onShareContentError(Throwable error, BaseResponse shareContentErrorResponse);
    }

    public interface SubmitAnswerCallback {
        void onSubmitAnswerLoaded(QuizSubmitAnswerResponse submitAnswerResponse, BaseResponse response);
    }

    public interface SubmitAnswerErrorCallback {
        void onSubmitAnswerError(Throwable error, BaseResponse submitAnswerBaseResponse);
    }

    /**
     * There is no explicit constructor. Each setter returns this same builder for chaining, and
     * listeners left unset stay null.
     */
    public static class Builder {
        private QuizRepository.QuizListCallback quizListCallback;
        private QuizRepository.QuizListErrorCallback quizListErrorCallback;
        private QuizRepository.QuizCallback quizCallback;
        private QuizRepository.QuizErrorCallback quizErrorCallback;
        private QuizRepository.RelatedQuizCallback relatedQuizCallback;
        private QuizRepository.RelatedQuizErrorCallback relatedQuizErrorCallback;
        private QuizRepository.QuestionListCallback questionListCallback;
        private QuizRepository.QuestionListErrorCallback questionListErrorCallback;
        private QuizRepository.ShareContentCallback shareContentCallback;
        private QuizRepository.ShareContentErrorCallback shareContentErrorCallback;
        private QuizRepository.SubmitAnswerCallback submitAnswerCallback;
        private QuizRepository.SubmitAnswerErrorCallback submitAnswerErrorCallback;

        public Builder setQuestionListErrorCallback(QuestionListErrorCallback questionListErrorCallback) {
            this.questionListErrorCallback = questionListErrorCallback;
            return this;
        }

        public Builder setQuestionListCallback(QuestionListCallback questionListCallback) {
            this.questionListCallback = questionListCallback;
            return this;
        }

        public Builder setQuizErrorCallback(QuizErrorCallback quizErrorCallback) {
            this.quizErrorCallback = quizErrorCallback;
            return this;
        }

        public Builder setQuizCallback(QuizCallback quizCallback) {
            this.quizCallback = quizCallback;
            return this;
        }

        public Builder setQuizListErrorCallback(QuizListErrorCallback quizListErrorCallback) {
            this.quizListErrorCallback = quizListErrorCallback;
            return this;
        }

        public Builder setQuizListCallback(QuizListCallback quizListCallback) {
            this.quizListCallback = quizListCallback;
            return this;
        }

        public Builder setRelatedQuizErrorCallback(RelatedQuizErrorCallback relatedQuizErrorCallback) {
            this.relatedQuizErrorCallback = relatedQuizErrorCallback;
            return this;
        }

        public Builder setRelatedQuizCallback(RelatedQuizCallback relatedQuizCallback) {
            this.relatedQuizCallback = relatedQuizCallback;
            return this;
        }

        public Builder setShareContentErrorCallback(ShareContentErrorCallback shareContentErrorCallback) {
            this.shareContentErrorCallback = shareContentErrorCallback;
            return this;
        }

        public Builder setShareContentCallback(ShareContentCallback shareContentCallback) {
            this.shareContentCallback = shareContentCallback;
            return this;
        }

        public Builder setSubmitAnswerErrorCallback(SubmitAnswerErrorCallback submitAnswerErrorCallback) {
            this.submitAnswerErrorCallback = submitAnswerErrorCallback;
            return this;
        }

        public Builder setSubmitAnswerCallback(SubmitAnswerCallback submitAnswerCallback) {
            this.submitAnswerCallback = submitAnswerCallback;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order and makes a new repository on
         * each call.
         */
        public QuizRepository build() {
            return new QuizRepository(quizListCallback,
                    quizListErrorCallback,
                    quizCallback,
                    quizErrorCallback,
                    relatedQuizCallback,
                    relatedQuizErrorCallback,
                    questionListCallback,
                    questionListErrorCallback,
                    shareContentCallback,
                    shareContentErrorCallback,
                    submitAnswerCallback,
                    submitAnswerErrorCallback);
        }
    }
}
