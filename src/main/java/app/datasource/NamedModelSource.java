/*
 * Paging factory that builds one JobPageLoader from the network-state LiveData and the given name.
 * Later create calls reuse that loader, and every call posts it to getLiveData.
 */
package app.datasource;

import androidx.lifecycle.MutableLiveData;

import app.pagination.JobPageLoader;

import androidx.paging.DataSource;

public class NamedModelSource extends LiveDataSource {

    private JobPageLoader model;

    private String name;

    public NamedModelSource(MutableLiveData source, String name) {
        super(source);
        this.name = name;
    }

    @Override
    public DataSource create() {
        if (model == null) {
            model = new JobPageLoader(getNetworkState(), name);
        }
        getLiveData().postValue(model);
        return model;
    }

}
