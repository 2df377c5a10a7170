package com.talririo.data.network.base;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BaseResponseWithMeta;

/**
 * Callback types of the ApiManager request methods: exactly one of getBaseResponse or handleError
 * is called per request, on the thread the request was observed on.
 */
public interface ApiResponseInterface {

    /**
     * Receives the parsed envelope; the payload of type T is in getData().
     */
    interface BaseGenericInterface<T> {
        void getBaseResponse(BaseResponse<T> response);
    }

    /**
     * Like BaseGenericInterface, for replies that carry a typed meta block next to the data.
     */
    interface BaseResponseWithMetaInterface<D, M> {
        void getBaseResponse(BaseResponseWithMeta<D, M> response);
    }

    /**
     * Receives the failure of the call: an HttpException for a non-2xx reply, an IOException when
     * the server could not be reached, or whatever the parsing threw.
     */
    interface ErrorInterface {
        void handleError(Throwable throwable);
    }
}
