package app.datasource;

import androidx.lifecycle.v_2;

import v1.d_2;

/**
 * Factory that publishes every source it creates through {@link #getLiveData()}.
 */
public abstract class LiveDataSource extends d_2.a_2 {

    private v_2 liveData;

    private v_2 source;

    /**
     * Subclasses build their loader from this source, and each factory instance starts with its
     * own liveData.
     */
    LiveDataSource(v_2 source) {
        liveData = new v_2();
        this.source = source;
    }

    public v_2 getLiveData() {
        return liveData;
    }

    v_2 getSource() {
        return source;
    }

}
