package app.datasource;

import androidx.lifecycle.v_2;

import app.pagination.ReferralPageLoader;

import v1.d_2;

public class ModelSource extends LiveDataSource {

    private ReferralPageLoader model;

    @Override
    public d_2 a() {
        // Created only on the first call, and later calls hand the cached loader to getLiveData()
        // again.
        if (model == null) {
            model = new ReferralPageLoader(getSource());
        }
        getLiveData().m(model);
        return model;
    }

    public ModelSource(v_2 source) {
        super(source);
    }

}
