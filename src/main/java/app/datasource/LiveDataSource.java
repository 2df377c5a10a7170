package app.datasource;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

/**
 * Factory that publishes every source it creates through {@link #getLiveData()}.
 */
public abstract class LiveDataSource extends DataSource.Factory {

    private MutableLiveData liveData;

    private MutableLiveData networkState;

    /**
     * Subclasses build their loader from this networkState, and each factory instance starts with
     * its own liveData.
     */
    LiveDataSource(MutableLiveData networkState) {
        liveData = new MutableLiveData();
        this.networkState = networkState;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    MutableLiveData getNetworkState() {
        return networkState;
    }

}
