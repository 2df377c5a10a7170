package pool

/**
 * Pool of objects whose release and acquire calls are guarded by a lock.
 */
open class SynchronizedPool(maxPoolSize: Int) : SimplePool(maxPoolSize) {
    /**
     * A private lock, so outside code synchronizing on the pool itself cannot contend with release
     * or acquire.
     */
    private val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
