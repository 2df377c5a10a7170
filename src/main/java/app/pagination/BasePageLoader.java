/*
 * Shared base for the page loaders: it keeps the LiveData each loader posts its network state to,
 * plus the total and loaded counters that decide whether later pages are requested.
 */
package app.pagination;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;

import androidx.paging.PageKeyedDataSource;

public abstract class BasePageLoader extends PageKeyedDataSource<Integer, Object> {

    private MutableLiveData stateLiveData;

    /**
     * Stays 0 until an initial response reports a positive total, and 0 is read as "total
     * unknown".
     */
    protected int totalCount;

    /**
     * Sum of the list sizes of every page delivered so far.
     */
    protected int loadedCount;

    BasePageLoader(MutableLiveData liveData) {
        stateLiveData = liveData;
    }

    @Override public void loadBefore(LoadParams loadMoreParams, LoadCallback nextPageCallback) {
    }

    void postState(NetworkStateResult networkStateResult) {
        stateLiveData.postValue(networkStateResult);
    }

    public int getTotalCount2() {
        return totalCount;
    }

}
