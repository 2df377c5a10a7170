/*
 * Loads report reasons for a type from the API and hands them to a RolesViewModel, setting its
 * loading flag before the request and clearing it in both callbacks.
 */
package com.talririo.data.repository;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.RolesViewModel;
import com.talririo.enums.ApiResponseCode;

import java.util.List;

import rx.Subscription;

public class ReportReasonRepository {

    private static final String TAG = ReportReasonRepository.class.getSimpleName() + " >> ";
    private RolesViewModel view;
    private Subscription subscription;

    public ReportReasonRepository(RolesViewModel rolesViewModel) {
        view = rolesViewModel;
    }

    private void onReasonsResponse(BaseResponse response) {
        view.setLoadingFlag(false);
        // Only a SUCCESS code delivers data, cast unchecked to a raw List. Any other code becomes
        // a Data Not Found error.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            view.setRoles((List) response.getData());
        } else {
            view.setError(new Throwable("Data Not Found"));
        }
        // The field is cleared in both callbacks, so it is non-null only while a request is in
        // flight.
        subscription = null;
    }

    private void onReasonsError(Throwable throwable) {
        view.setError(throwable);
        view.setLoadingFlag(false);
        subscription = null;
    }

    public void loadReportReasons(String type) {
        view.setLoadingFlag(true);
        subscription = ApiManager.getInstance(true).getReportReasons(type, this::onReasonsResponse, this::onReasonsError);
    }


}
