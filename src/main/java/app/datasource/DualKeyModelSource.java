package app.datasource;

import androidx.lifecycle.v_2;

import app.pagination.PairPageLoader;

import v1.d_2;

public class DualKeyModelSource extends LiveDataSource {

    private PairPageLoader model;

    private String name;

    private String key;

    public DualKeyModelSource(v_2 source, String key, String name) {
        super(source);
        this.name = name;
        this.key = key;
    }

    @Override
    public d_2 a() {
        // Built once from key and name as given at construction, and later calls reuse and
        // republish that same loader.
        if (model == null) {
            model = new PairPageLoader(getSource(), key, name);
        }
        getLiveData().m(model);
        return model;
    }

}
