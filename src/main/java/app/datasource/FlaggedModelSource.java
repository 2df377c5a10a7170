package app.datasource;

import androidx.lifecycle.v_2;

import app.pagination.FlagPageLoader;

import v1.d_2;

public class FlaggedModelSource extends LiveDataSource {

    private FlagPageLoader model;

    private boolean flag;

    public FlaggedModelSource(boolean flag, v_2 source) {
        super(source);
        this.flag = flag;
    }

    @Override
    public d_2 a() {
        // Built once, with the flag fixed at construction, and the same loader goes to
        // getLiveData() on each call.
        if (model == null) {
            model = new FlagPageLoader(flag, getSource());
        }
        getLiveData().m(model);
        return model;
    }

}
