package app.datasource

import androidx.lifecycle.v_2
import app.pagination.ShiftPagedSource
import v1.d_2

class PlainDataSourceFactory (networkStateModel: v_2) : LiveDataSource(networkStateModel) {

    private var source9: ShiftPagedSource? = null

    /**
     * Each call builds a new source. getSource() must be non-null, or the !! throws.
     */
    override fun create(): d_2<*, *> {

        source9 = ShiftPagedSource(getSource()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source9)

        return source9!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as ShiftPagedSource?)?.B()
    }

}
