package app.data.dao;

import common.DataAccessObject;

import java.util.List;

import v1.d_2;

/**
 * Interface only; implementers must supply observeAll, getBatch and clear.
 */
public interface RecordDao extends DataAccessObject {

    d_2.a_2 observeAll();

    List getBatch(int batchSize);

    void clear();

}
