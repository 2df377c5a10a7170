/*
 * Paging factory that builds one ReferralPageLoader from the network-state LiveData, returns that
 * same loader on later create calls, and posts it to getLiveData each time.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;

import app.pagination.ReferralPageLoader;

import androidx.paging.DataSource;

public class ModelSource extends LiveDataSource {

    private ReferralPageLoader model;

    @Override
    public DataSource create() {
        if (model == null) {
            model = new ReferralPageLoader(getNetworkState());
        }
        getLiveData().postValue(model);
        return model;
    }

    public ModelSource(MutableLiveData source) {
        super(source);
    }

}
