/*
 * Connects an achievement screen's view model to the network layer. Each public call raises the
 * view model's loading flag, starts one request through ApiManager and keeps the returned
 * Subscription in the field for that kind of call. The paired private callbacks lower the flag and
 * pass the response or error back. Listing results go to onListResponse, while delete, post and
 * update all report through onSaveResponse and onSaveError. dispose cancels whichever
 * subscriptions are held.
 */
package com.talririo.data.repository;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.UserAchievement;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AchievementRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.AchievementViewModel;

import app.data.dao.AchievementDaoApi;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import rx.Subscription;

public class AchievementRepository {
    private static final String TAG = AchievementRepository.class.getSimpleName() + ">>";
    /**
     * There is one field per kind of call, so a second call of the same kind overwrites the field
     * and dispose only reaches the most recent one.
     */
    private Subscription deleteCall, postCall, updateCall, getCall;

    private AlnotraDatabase database;
    private AppExecutors executor;
    private AchievementDaoApi achievementDao;
    private AchievementViewModel view;

    /**
     * The database is opened from the view model's Application, so the view model must already
     * have one when the repository is built.
     */
    public AchievementRepository(AppExecutors executor, AchievementViewModel view) {
        database = AlnotraDatabase.getInstance(view.getApplication());
        this.executor = executor;
        this.achievementDao = database.getAchievementDao();
        this.view = view;
    }

    /**
     * A null achievement gives an empty request rather than an exception, so
     * postAchievement2(null) still sends a request.
     */
    private AchievementRequest buildRequest(UserAchievement achievement) {
        AchievementRequest request = new AchievementRequest();
        if (achievement != null) {
            request.setIssuingAuthority(achievement.getAchievementIssuingAuthority());
            request.setAchievementName(achievement.getAchievementName());
            request.setIssueYear(achievement.getYear());
        }
        return request;
    }

    private void onDeleteResponse(BaseResponse response) {
        view.postLoadingMessage(false);
        view.onSaveResponse(response);
    }

    private void onDeleteError(Throwable throwable) {
        view.postLoadingMessage(false);
        view.onSaveError(throwable);
    }

    /**
     * Listing failures use the same save-error path on the view model, and unlike the other error
     * handlers they are also logged to CrashLogger.
     */
    private void onGetError(Throwable e) {
        view.postLoadingMessage(false);
        view.onSaveError(e);
        CrashLogger.logError(TAG, e);
    }

    private void onGetResponse(BaseResponse response) {
        view.postLoadingMessage(false);
        view.onListResponse(response);
    }

    private void onPostResponse(BaseResponse response) {
        view.postLoadingMessage(false);
        view.onSaveResponse(response);
    }

    private void onPostError(Throwable throwable) {
        view.postLoadingMessage(false);
        view.onSaveError(throwable);
    }

    private void onUpdateResponse(BaseResponse response) {
        view.postLoadingMessage(false);
        view.onSaveResponse(response);
    }

    private void onUpdateError(Throwable throwable) {
        view.postLoadingMessage(false);
        view.onSaveError(throwable);
    }

    public void dispose() {
        // Any of the four fields is still null if that kind of call never ran.
        AppUtils.unsubscribeAll(new Subscription[]{deleteCall, postCall, updateCall, getCall});
    }

    public void deleteAchievement2(String achievementId) {
        view.postLoadingMessage(true);
        deleteCall = ApiManager.getInstance(true).deleteAchievement(achievementId, this::onDeleteResponse, this::onDeleteError);
    }

    public void getAchievements2(String userId) {
        view.postLoadingMessage(true);
        getCall = ApiManager.getInstance(true).getAchievements(userId, this::onGetResponse, this::onGetError);
    }

    public void postAchievement2(UserAchievement achievement) {
        view.postLoadingMessage(true);
        postCall = ApiManager.getInstance(true).postAchievement(buildRequest(achievement), this::onPostResponse, this::onPostError);
    }

    /**
     * Unlike post, this reads the ID before the request is built, so the achievement must be
     * non-null. The ID picks the record and the other fields fill the body.
     */
    public void updateAchievement2(UserAchievement achievement) {
        view.postLoadingMessage(true);
        updateCall = ApiManager.getInstance(true).updateAchievement(achievement.getAchievementID(), buildRequest(achievement), this::onUpdateResponse, this::onUpdateError);
    }

}
