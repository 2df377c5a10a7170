/*
 * Paging factory that builds one PairPageLoader from the network-state LiveData and the
 * constructor's key and name. Later create calls return that same loader, and every call posts it
 * to getLiveData.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;

import app.pagination.PairPageLoader;

import androidx.paging.DataSource;

public class DualKeyModelSource extends LiveDataSource {

    private PairPageLoader model;

    private String name;

    private String key;

    public DualKeyModelSource(MutableLiveData source, String key, String name) {
        super(source);
        this.name = name;
        this.key = key;
    }

    @Override
    public DataSource create() {
        if (model == null) {
            model = new PairPageLoader(getNetworkState(), key, name);
        }
        getLiveData().postValue(model);
        return model;
    }

}
