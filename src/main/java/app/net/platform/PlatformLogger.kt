/*
 * Writes OkHttp log messages to Logcat under the OkHttp tag, keeping WARN and mapping every other
 * level to DEBUG. Any stack trace is appended, and the output is split by line and then into
 * chunks of at most 4000 characters.
 */
package app.net.platform

import android.util.Log

object PlatformLogger {

    private const val MAX_LOG_LENGTH = 4000

    @JvmStatic
    fun log(level: Int, message: String, e: Throwable?) {
        val logLevel = if (level == Log.WARN) Log.WARN else Log.DEBUG
        var finalMessage = message

        if (e != null) {
            finalMessage = finalMessage + '\n' + Log.getStackTraceString(e)
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = finalMessage.length
        while (i < length) {
            var newline = finalMessage.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                // A 9000-character line prints as 0 to 4000, 4000 to 8000 and 8000 to 9000; then
                // i++ skips past the newline.
                val end = Math.min(newline, i + MAX_LOG_LENGTH)
                Log.println(logLevel, "OkHttp", finalMessage.substring(i, end))
                i = end
            } while (i < newline)
            i++
        }
    }

}
