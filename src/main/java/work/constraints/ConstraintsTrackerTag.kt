/*
 * Holds one WorkManager log tag, built through Logger.tagWithPrefix and returned by getTag.
 */
package work.constraints

import androidx.work.Logger

object ConstraintsTrackerTag {
    fun getTag(): String {
        return TAG
    }

    private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
