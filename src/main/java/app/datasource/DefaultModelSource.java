package app.datasource;

import androidx.lifecycle.v_2;

import app.pagination.PlainPageLoader;

import v1.d_2;

public class DefaultModelSource extends LiveDataSource {

    private PlainPageLoader model;

    @Override
    public d_2 a() {
        // Created only on the first call, and later calls hand the cached loader to getLiveData()
        // again.
        if (model == null) {
            model = new PlainPageLoader(getSource());
        }
        getLiveData().m(model);
        return model;
    }

    public DefaultModelSource(v_2 source) {
        super(source);
    }

}
