/*
 * Builds a ReferenceKeyedPageDataSource from the current key and network state, and posts each new
 * source to live data so refresh() can invalidate it. setKey only reaches sources created later;
 * after a refresh(), the paging library calls create() again with the new key.
 */
package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.ReferenceKeyedPageDataSource
import androidx.paging.DataSource

class NamedDataSourceFactory(private var key:String?, networkStateModel: MutableLiveData<*>) : LiveDataSource(networkStateModel) {

    private var source: ReferenceKeyedPageDataSource? = null

    override fun create(): DataSource<*, *> {
        source = ReferenceKeyedPageDataSource(key,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as ReferenceKeyedPageDataSource?)?.invalidate()
    }

    fun setKey(key: String?){
        this.key=key
    }

}
