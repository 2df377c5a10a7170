package app.datasource

import androidx.lifecycle.v_2
import app.pagination.PlainPageDataSource
import v1.d_2

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class BareDataSourceFactory(networkStateModel: v_2) : LiveDataSource(networkStateModel) {

    private var source5: PlainPageDataSource? = null

    /**
     * Each call builds a new source and posts it. A null getSource() makes the !! throw.
     */
    override fun create(): d_2<*, *> {

        source5 = PlainPageDataSource(getSource()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source5)

        return source5!!
    }

}
