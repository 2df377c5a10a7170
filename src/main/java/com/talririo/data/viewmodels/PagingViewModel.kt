/*
 * Exposes a paged feed read from the database's paging DAO, with FeedBoundaryCallback attached to
 * act when the stored list reaches its ends. The callback receives this class's totalCount and
 * networkState LiveData objects, so values it sets there reach observers here.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.base.AlnotraDatabase
import feed.FeedBoundaryCallback

open class PagingViewModel(application: Application) : AndroidViewModel(application) {
    private val networkStateSource = MutableLiveData<Any>()
    private val totalCountSource = MutableLiveData<Int>()
    /**
     * The cast only changes the static type of the same object, so values the callback sets appear
     * unchanged through networkState.
     */
    private val dataSource: FeedBoundaryCallback =
        FeedBoundaryCallback(
            application,
            totalCountSource,
            networkStateSource as MutableLiveData<com.talririo.data.db.entities.NetworkStateResult>
        )

    private val pagedListSource: LiveData<*>
    private val pageSize = 15


    init {
        val config: androidx.paging.PagedList.Config = androidx.paging.PagedList.Config.Builder().setEnablePlaceholders(true)
            .setPageSize(pageSize).setPrefetchDistance(pageSize).setInitialLoadSizeHint(pageSize)
            .build()
        pagedListSource = androidx.paging.LivePagedListBuilder(
            AlnotraDatabase.getInstance(application).getPagingDao().observeAll() as androidx.paging.DataSource.Factory<Int, com.talririo.data.models.FeedModel>, config
        ).setBoundaryCallback(dataSource).build()
    }

    open fun refresh(clear: Boolean) {
        if (clear) {
            // Only a true flag acts. It calls the boundary callback's empty-list hook directly, as
            // if the database had returned no rows.
            dataSource.onZeroItemsLoaded()
        }
    }

    open val pagedList: LiveData<*>
        get() = pagedListSource

    open val networkState: LiveData<Any>
        get() = networkStateSource

    open val totalCount: LiveData<Int>
        get() = totalCountSource

    fun setTotalCount(count: Int) {
        // postValue lets callers on any thread use this; the value is delivered later on the main
        // thread.
        totalCountSource.postValue(count)
    }

}
