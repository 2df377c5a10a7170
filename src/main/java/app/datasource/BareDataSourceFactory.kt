package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.PlainPageDataSource
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class BareDataSourceFactory(networkStateModel: MutableLiveData<*>) : LiveDataSource(networkStateModel) {

    private var source: PlainPageDataSource? = null

    /**
     * Each call builds a new source and posts it. A null getNetworkState() makes the !! throw.
     */
    override fun create(): DataSource<*, *> {

        source = PlainPageDataSource(getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

}
