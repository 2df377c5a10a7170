package com.talririo.data.viewmodels

/**
 * To make a single list using different lists of items.
 * @param T Data Type of the list
 */
class MergedStaffList<T>(vararg lists: List<T>) : ArrayList<T>() {
    /**
     * Copies every element in argument order; empty lists add nothing.
     */
    init {
        for (list in lists) addAll(list)
    }
}
