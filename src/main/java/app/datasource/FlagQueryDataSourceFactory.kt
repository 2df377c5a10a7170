package app.datasource

import androidx.lifecycle.v_2
import app.pagination.QueryPagedSource
import v1.d_2

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class FlagQueryDataSourceFactory(
    private var flag:Boolean,
    private var query: HashMap<Any?,Any?>,
    networkStateModel: v_2
) : LiveDataSource(networkStateModel){


    private var source8: QueryPagedSource? = null

    /**
     * flag never changes after construction. query is whatever map was last set.
     */
    override fun create(): d_2<*, *> {
        source8 = QueryPagedSource(flag,query,getSource()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source8)

        return source8!!
    }

    /**
     * The new map reaches only sources built by later create() calls. B() is still invoked on the
     * source currently held by the live data.
     */
    fun updateQuery( query: HashMap<Any?,Any?>){
        this.query=query
        (getLiveData()!!.value as QueryPagedSource?)?.B()
    }

    /**
     * For fetching data
     */
    fun refresh() {
        (getLiveData()!!.value as QueryPagedSource?)?.B()
    }

}
