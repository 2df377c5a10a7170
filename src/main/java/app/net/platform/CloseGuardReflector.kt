/*
 * Reaches dalvik.system.CloseGuard through reflection, so a caller can open a guard for a resource
 * and later ask it to warn if the resource was never closed. createCloseGuard looks up the get,
 * open and warnIfOpen methods once. If any lookup fails, all three are null, and open and
 * warnIfOpen return null and false. Exceptions thrown during the reflective calls are swallowed in
 * the same way.
 */
package app.net.platform

import java.lang.reflect.Method

class CloseGuardReflector(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    fun open(closer: String): Any? {
        if (getMethod != null) {
            try {
                val closeGuardInstance = getMethod.invoke(null)
                // openMethod is non-null whenever getMethod is, because createCloseGuard sets all
                // three methods together or none of them.
                openMethod!!.invoke(closeGuardInstance, closer)
                return closeGuardInstance
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * Returns true when the warnIfOpen call completed, not whether a warning was actually issued.
     */
    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance != null) {
            try {
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                return true
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    companion object {
        fun createCloseGuard(): CloseGuardReflector {
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                val getMethod = closeGuardClass.getMethod("get")
                val openMethod = closeGuardClass.getMethod("open", String::class.java)
                val warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
                return CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod)
            } catch (ignored: Exception) {
                return CloseGuardReflector(null, null, null)
            }

        }
    }
}
