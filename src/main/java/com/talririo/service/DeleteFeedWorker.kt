/*
 * Runs a background job that removes feed records in one batch, sized by a count kept in user
 * preferences. doWork reads that count, skips all work when it is -1, and otherwise runs
 * deleteFeeds on the io scheduler while blocking the worker thread until it finishes. Any error in
 * the delete becomes Result.failure; every other path reports success.
 */
package com.talririo.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.dao.RecordDao
import app.localization.CrashLogger
import com.talririo.data.db.base.AlnotraDatabase
import com.talririo.data.prefs.UserPreference
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DeleteFeedWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
   override fun doWork(): Result {

       val dao = AlnotraDatabase.getInstance(applicationContext).recordDao()
       val  count : Int = UserPreference.getFeedDeleteCount()
       // A count of -1 means no deletion is pending, so the job succeeds without touching the
       // database.
       if (count!=-1) {
           // The delete runs on the io scheduler; the worker waits for its result.
           return Single.fromCallable { deleteFeeds(dao, count) }
               .subscribeOn(Schedulers.io())
               .map {
                       CrashLogger.logWarning("Feed Delete Work completed successfully")
                       Result.success()
                   }.onErrorReturn {
                   CrashLogger.logInfo("Feed Delete Work Could not be performed")
                       Result.failure()
                   }
               .blockingGet()
       }
        return  Result.success()
    }
    private fun deleteFeeds(
                            dao: RecordDao,
                            feedCount:Int)
    {
        // Fetches the batch that getBatch selects for feedCount and hands it straight to
        // onListLoaded.
        dao.onListLoaded(dao.getBatch(feedCount))
    }
}
