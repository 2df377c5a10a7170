package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.ShiftPagedSource
import androidx.paging.DataSource

class PlainDataSourceFactory (networkStateModel: MutableLiveData<*>) : LiveDataSource(networkStateModel) {

    private var source: ShiftPagedSource? = null

    /**
     * Each call builds a new source. getNetworkState() must be non-null, or the !! throws.
     */
    override fun create(): DataSource<*, *> {

        source = ShiftPagedSource(getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as ShiftPagedSource?)?.invalidate()
    }

}
