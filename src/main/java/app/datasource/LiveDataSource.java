package app.datasource;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

/**
 * Factory that publishes every source it creates through {@link #getLiveData()}.
 */
public abstract class LiveDataSource extends DataSource.Factory {

    private MutableLiveData liveData;

    private MutableLiveData source;

    /**
     * Subclasses build their loader from this source, and each factory instance starts with its
     * own liveData.
     */
    LiveDataSource(MutableLiveData source) {
        liveData = new MutableLiveData();
        this.source = source;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    MutableLiveData getSource() {
        return source;
    }

}
