/*
 * Converts a failed network call into a BaseError for display. HTTP failures are parsed from the
 * server's error body with the v2 Retrofit client's converter. Any other throwable gets a single
 * ApiError carrying a localized message chosen by exception type.
 */
package app.localization;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.errors.ApiError;
import com.talririo.data.network.errors.BaseError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.HttpException;

public abstract class ErrorMapper {
    public static BaseError toBaseError(Throwable throwable, Context context) {
        // A null throwable or context ends at the final null. So does an HTTP error with no body,
        // or a body that fails to convert.
        if (throwable != null && context != null) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                okhttp3.ResponseBody responseBody = httpException.response().errorBody();
                Converter<okhttp3.ResponseBody, BaseError> converter = ApiManager.getApiV2Instance().wxRetrofitV2ApiClient
                        .responseBodyConverter(BaseError.class, new Annotation[0]);
                if (responseBody != null) {
                    try {
                        return converter.convert(responseBody);
                    } catch (IOException e) {
                        // A conversion failure is reported to Crashlytics, then the method falls
                        // through to return null.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
            } else {
                String message = context.getString(R.string.error_some_occurred);
                // SocketTimeoutException is an IOException subclass, so it must be checked first;
                // otherwise timeouts would get the generic I/O message.
                if (throwable instanceof SocketTimeoutException) {
                    message = context.getString(R.string.error_socket_timeout);
                } else if (throwable instanceof IOException) {
                    message = context.getString(R.string.error_io);
                }
                BaseError error = new BaseError();
                List<ApiError> errorList = new ArrayList<>();
                ApiError apiError = new ApiError();
                apiError.setMessage(message);
                errorList.add(apiError);
                error.setErrors(errorList);
                return error;
            }
        }
        return null;
    }
}
