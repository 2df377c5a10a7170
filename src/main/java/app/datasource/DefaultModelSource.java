/*
 * Paging factory that builds one PlainPageLoader from the network-state LiveData, returns that
 * same loader on later create calls, and posts it to getLiveData on every call.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;

import app.pagination.PlainPageLoader;

import androidx.paging.DataSource;

public class DefaultModelSource extends LiveDataSource {

    private PlainPageLoader model;

    @Override
    public DataSource create() {
        if (model == null) {
            model = new PlainPageLoader(getNetworkState());
        }
        getLiveData().postValue(model);
        return model;
    }

    public DefaultModelSource(MutableLiveData source) {
        super(source);
    }

}
