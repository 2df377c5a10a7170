package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.StaffPagedSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class TypedQueryDataSourceFactory(
    private val type: String,
    private var payload:Any?,
    private var query: HashMap<String, Any?>,
    networkStateModel: MutableLiveData<*>) : LiveDataSource(networkStateModel) {



    private var source: StaffPagedSource? = null

    override fun create(): DataSource<*, *> {
        source = StaffPagedSource(type,payload,query,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * Sources built by later create() calls get the new map. invalidate() is invoked on the currently
     * posted source.
     */
    fun updateQuery( query: HashMap<String, Any?>){
        this.query=query
        (getLiveData()!!.value as StaffPagedSource?)?.invalidate()
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as StaffPagedSource?)?.invalidate()
    }

    /**
     * Like query, the payload is read only when create() builds the next source. type is fixed for
     * the factory's life.
     */
    fun setPayload(payload:Any?){
        this.payload=payload
    }

}
