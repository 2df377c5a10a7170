package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.QueryPagedSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class FlagQueryDataSourceFactory(
    private var flag:Boolean,
    private var query: HashMap<String, Any?>,
    networkStateModel: MutableLiveData<*>
) : LiveDataSource(networkStateModel){


    private var source: QueryPagedSource? = null

    /**
     * flag never changes after construction. query is whatever map was last set.
     */
    override fun create(): DataSource<*, *> {
        source = QueryPagedSource(flag,query,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * The new map reaches only sources built by later create() calls. invalidate() is still invoked on the
     * source currently held by the live data.
     */
    fun updateQuery( query: HashMap<String, Any?>){
        this.query=query
        (getLiveData()!!.value as QueryPagedSource?)?.invalidate()
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as QueryPagedSource?)?.invalidate()
    }

}
