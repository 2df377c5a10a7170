/*
 * Fetches past feed pages from the HRMS API and reports each outcome to optional success and error
 * listeners. It can also empty the local record table on the disk I/O executor. Instances made
 * through the Builder carry listeners but no database or executors, while instances made through
 * the Application constructor carry the database and executors but have null listeners.
 */
package app.feed

import android.app.Application
import app.data.dao.RecordDao
import app.executors.AppExecutors
import com.talririo.data.db.base.AlnotraDatabase
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse

class FeedRepository(
    private var successListener: SuccessListener?,
    private var errorListener: ErrorListener?
) {
    private lateinit var feedDao: RecordDao
    private var appExecutors: AppExecutors? = null

    /**
     * Passes null listeners to the primary constructor, so fetchPastFeeds on an instance made this
     * way reports nothing.
     */
    constructor(application: Application?, appExecutors: AppExecutors) : this(null, null) {
        if (application != null) {
            // feedDao is set only here, so clearFeedsAsync needs an instance built through this
            // constructor with a non-null application.
            feedDao = AlnotraDatabase.getInstance(application).recordDao()
        }
        this.appExecutors = appExecutors
    }

    fun clearFeedsAsync() {
        // The clear runs off the calling thread and returns at once, and callers get no completion
        // signal.
        appExecutors!!.diskIo.execute(Runnable { feedDao.clear() })
    }

    fun fetchPastFeeds(feedId: String?, showLoading: Boolean, forceRefresh: Boolean) {

        ApiManager.getHrmsApiInstance()
            .getFeedsPast(
                feedId,
                forceRefresh,
                { response ->
                    if (response == null || response.data == null) {
                        // A null response or null data counts as a failure and is reported with a
                        // newly created Throwable rather than an error from the API.
                        errorListener?.onError(feedId, showLoading, Throwable("Not Data found! Error"))
                    } else {
                        successListener?.onSuccess(response, feedId, showLoading, forceRefresh)
                    }
                },
                { errorListener?.onError(feedId, showLoading, it) })
    }

    interface SuccessListener {
        fun onSuccess(
            baseResponse: BaseResponse<*>,
            currentFeedIds: String?,
            showLoading: Boolean,
            forceRefresh: Boolean
        )
    }

    interface ErrorListener {
        fun onError(currentFeedIds: String?, showLoading: Boolean, error: Throwable)
    }

    companion object {}

    class Builder {
        private var successListener: SuccessListener? = null
        private var errorListener: ErrorListener? = null
        fun setErrorListener(errorListener: ErrorListener): Builder {
            this.errorListener = errorListener
            return this
        }

        fun setSuccessListener(successListener: SuccessListener): Builder {
            this.successListener = successListener
            return this
        }

        fun build(): FeedRepository {
            return FeedRepository(successListener, errorListener)
        }
    }
}
