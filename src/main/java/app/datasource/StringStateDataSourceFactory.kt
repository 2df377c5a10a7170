package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.KeyedPageDataSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class StringStateDataSourceFactory(private var key:String?, networkStateModel: MutableLiveData<*>) : LiveDataSource(networkStateModel) {

    private var source: KeyedPageDataSource? = null

    /**
     * Each call builds a new source from the current key. getNetworkState() must be non-null here, or
     * the !! throws.
     */
    override fun create(): DataSource<*, *> {
        source = KeyedPageDataSource(key,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as KeyedPageDataSource?)?.invalidate()
    }

    /**
     * Only later create() calls see the new key. The source already posted keeps the old one.
     */
    fun setKey(key: String?){
        this.key=key
    }
}
