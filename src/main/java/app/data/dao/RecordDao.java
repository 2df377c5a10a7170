/*
 * Adds paging through a DataSource.Factory, sized batch reads, clearing and two list callbacks to
 * DataAccessObject.
 */
package app.data.dao;

import common.DataAccessObject;

import java.util.List;

import androidx.paging.DataSource;

public interface RecordDao extends DataAccessObject {

    DataSource.Factory observeAll();

    List getBatch(int batchSize);

    void clear();

    void onListUpdated(List feedModels);

    void onListLoaded(List feedModels);

}
