package app.datasource

import androidx.lifecycle.v_2
import app.pagination.StatusPageDataSource
import v1.d_2

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class PairDataSourceFactory(
    private var key1:String?,
    private var key2:String?,
    networkStateModel: v_2
) : LiveDataSource(networkStateModel) {

    /**
     * key1 and key2 have no setters, so every source this factory builds gets the same pair.
     */
    private var source7: StatusPageDataSource? = null

    /**
     * Each call builds a new source and posts it for observers. A null getSource() throws.
     */
    override fun create(): d_2<*, *> {
        source7 = StatusPageDataSource(key1,key2,getSource()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source7)

        return source7!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as StatusPageDataSource?)?.B()
    }

}
