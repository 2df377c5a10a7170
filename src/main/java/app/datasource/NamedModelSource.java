package app.datasource;

import androidx.lifecycle.v_2;

import app.pagination.JobPageLoader;

import v1.d_2;

public class NamedModelSource extends LiveDataSource {

    private JobPageLoader model;

    private String name;

    public NamedModelSource(v_2 source, String name) {
        super(source);
        this.name = name;
    }

    @Override
    public d_2 a() {
        // Built once per factory and reused, and the same instance goes to getLiveData() on every
        // call.
        if (model == null) {
            model = new JobPageLoader(getSource(), name);
        }
        getLiveData().m(model);
        return model;
    }

}
