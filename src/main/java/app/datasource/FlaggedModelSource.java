package app.datasource;

import androidx.lifecycle.MutableLiveData;

import app.pagination.FlagPageLoader;

import androidx.paging.DataSource;

/**
 * Paging factory that builds one FlagPageLoader from the constructor's flag and the network-state
 * LiveData. Later create calls reuse that loader, and every call posts it to getLiveData.
 */
public class FlaggedModelSource extends LiveDataSource {

    private FlagPageLoader model;

    private boolean flag;

    public FlaggedModelSource(boolean flag, MutableLiveData source) {
        super(source);
        this.flag = flag;
    }

    @Override
    public DataSource create() {
        if (model == null) {
            model = new FlagPageLoader(flag, getNetworkState());
        }
        getLiveData().postValue(model);
        return model;
    }

}
