/*
 * Sends a file's bytes, name and MIME type through the V2 API instance and turns the outcome into
 * one listener callback. uploadFile hands two lambdas to the API call. A delivered response goes
 * to onUploadFileResponse and a thrown error goes to onUploadFileError. Both pass fileName and
 * mimeType back unchanged, so the caller can tell uploads apart. The listener is nullable, and
 * with null every outcome is dropped.
 */
package com.talririo.data.repository

import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.enums.ApiResponseCode
import retrofit2.HttpException

class FileUploadRepository() {

    companion object

    /**
     * Each routed outcome calls one of these methods. The failure variants carry either a response
     * or a throwable, and the other argument is null.
     */
    interface FileUploadListener {
        fun onUploadSucceeded(
            result: FileUploadResponse,
            fileName: String,
            mimeType: String
        )

        fun onUploadFailed(
            result: BaseResponse<*>?,
            throwable: Throwable?,
            fileName: String,
            mimeType: String,
            message: String
        )

        /**
         * Called only for an HttpException whose status code equals LARGE_REQUEST_HEADER's code,
         * so that case can be handled apart from onUploadFailed.
         */
        fun onUploadHttpFailed(
            result: BaseResponse<*>?,
            throwable: Throwable?,
            fileName: String,
            mimeType: String,
            message: String
        )

    }

    fun uploadFile(
        fileUploadListener: FileUploadListener?,
        byteArr: ByteArray,
        fileName: String,
        mimeType: String
    ) {
        ApiManager.getApiV2Instance().uploadFile(
            byteArr, fileName, mimeType,
            { result ->
                onUploadFileResponse(fileUploadListener, fileName, mimeType, result)
            },
            { error -> onUploadFileError(fileUploadListener, fileName, mimeType, error) })

    }

    private fun onUploadFileResponse(
        fileUploadListener: FileUploadListener?,
        fileName: String,
        mimeType: String,
        result: BaseResponse<*>
    ) {
        // A response that arrives but is not successful counts as a failure. Its error text
        // becomes the message, and no throwable is passed.
        if (!result.isSuccessful) {
            fileUploadListener?.onUploadFailed(result, null, fileName, mimeType, result.error)
            return
        }
        // On success the payload is cast to FileUploadResponse, so uploads must return that type
        // as data.
        fileUploadListener?.onUploadSucceeded(result.data as FileUploadResponse, fileName, mimeType)
    }

    private fun onUploadFileError(
        fileUploadListener: FileUploadListener?,
        fileName: String,
        mimeType: String,
        error: Throwable
    ) {
        if (error is HttpException && error.code() == ApiResponseCode.LARGE_REQUEST_HEADER.code.toInt()) {
            fileUploadListener?.onUploadHttpFailed(
                null,
                error,
                fileName,
                mimeType,
                error.message()
            )
            return
        }
        // Any other error, including an HttpException with a different code, goes here. The
        // message is the exception's own, or a fixed fallback text when it has none.
        fileUploadListener?.onUploadFailed(
            null,
            error,
            fileName,
            mimeType,
            error.message ?: "Unable to upload"
        )
    }

}
