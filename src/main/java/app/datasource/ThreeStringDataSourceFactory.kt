package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.FilteredPageDataSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class ThreeStringDataSourceFactory(
    private var key1:String?,
    private var key2:String?,
    private var key3:String?,
    networkStateModel: MutableLiveData<*>
) : LiveDataSource(networkStateModel) {


    private var source: FilteredPageDataSource? = null

     /**
      * Every call builds a new source from the current three keys and posts it, so observers
      * receive the newest source.
      */
     override fun create(): DataSource<*, *> {
        source = FilteredPageDataSource(key1,key2,key3,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as FilteredPageDataSource?)?.invalidate()
    }

    /**
     * This affects only sources built by later create() calls. The current source keeps the key3
     * it was given.
     */
    fun setKey3(key3: String?){
        this.key3=key3
    }

}
