package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.StatusPageDataSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class PairDataSourceFactory(
    private var key1:String?,
    private var key2:String?,
    networkStateModel: MutableLiveData<*>
) : LiveDataSource(networkStateModel) {

    /**
     * key1 and key2 have no setters, so every source this factory builds gets the same pair.
     */
    private var source: StatusPageDataSource? = null

    /**
     * Each call builds a new source and posts it for observers. A null getNetworkState() throws.
     */
    override fun create(): DataSource<*, *> {
        source = StatusPageDataSource(key1,key2,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as StatusPageDataSource?)?.invalidate()
    }

}
