/*
 * Keeps a fixed-capacity stack of reusable objects. release pushes an instance unless the pool is
 * full, and acquire pops the most recently released one, or returns null when empty.
 */
package pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param maxPoolSize The max pool size.
 *
 */
open class SimplePool(maxPoolSize: Int) : Pool<Any>  {
    private val pool: Array<Any?>
    private var size: Int = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any>(maxPoolSize)
    }

    private fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (pool[i] === element) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        // Releasing an instance already held throws IllegalStateException. The check compares by
        // identity over the filled slots.
        check(!contains(instance)) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size] = instance
            size += 1
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex]
            // The slot is cleared so the pool keeps no reference to the handed-out object.
            pool[lastIndex] = null
            size--
            instance
        } else null
    }
}
