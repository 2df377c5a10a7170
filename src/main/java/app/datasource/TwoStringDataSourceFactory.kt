package app.datasource

import androidx.lifecycle.MutableLiveData
import app.pagination.LeaveListPageDataSource
import app.localization.CrashLogger
import androidx.paging.DataSource

/**
 * A simple data source factory which also provides a way to fetch/refresh the data source
 */
class TwoStringDataSourceFactory(
    private var key1:String?,
    private var key2:String?,
    networkStateModel: MutableLiveData<*>
) : LiveDataSource(networkStateModel) {

    private var source: LeaveListPageDataSource? = null

    /**
     * Each call builds a new source from the current key pair. postValue is delivered later on the
     * main thread, so refresh may still see the previous source.
     */
    override fun create(): DataSource<*, *> {
        source = LeaveListPageDataSource(key1,key2,getNetworkState()!!)

        //LiveData to notify all the observers whenever the to fetch data
        getLiveData()!!.postValue(source)

        return source!!
    }

    /**
     * For fetching data
     */
    fun refresh() {
        // This entry is logged before the refresh call, even when no source has been posted yet.
        CrashLogger.logInfoTagged("LeaveCalenderActivity >> ","Data source refresh request....")
        (getLiveData()!!.value as LeaveListPageDataSource?)?.invalidate()
    }
    /**
     * Only sources built by later create() calls use the new key2.
     */
    fun setKey2(key2: String?){
        this.key2=key2
    }

}
