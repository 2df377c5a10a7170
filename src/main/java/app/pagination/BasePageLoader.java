package app.pagination;

import androidx.lifecycle.v_2;

import com.talririo.data.db.entities.NetworkStateResult;

import paging.PageListener;

public abstract class BasePageLoader extends PageListener {

    private v_2 stateLiveData;

    /**
     * Stays 0 until a first page reports a positive total, and 0 is read as an unknown total.
     */
    protected int totalCount;

    protected int loadedCount;

    BasePageLoader(v_2 liveData) {
        stateLiveData = liveData;
    }

    /**
     * Backward paging does nothing.
     */
    @Override public void loadBefore(LoadMoreParams loadMoreParams, ErrorListener errorListener) {
    }

    void postState(NetworkStateResult networkStateResult) {
        stateLiveData.m(networkStateResult);
    }

    public int getTotalCount2() {
        return totalCount;
    }

}
