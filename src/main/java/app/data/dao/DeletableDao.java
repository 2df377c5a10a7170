/*
 * Declares table clearing for DAOs of CallFeedbackEntity, which CallFeedbackDao implements.
 */
package app.data.dao;

import androidx.room.Dao;

import app.data.dao.BaseDao;
import com.talririo.data.db.entities.CallFeedbackEntity;

@Dao
public interface DeletableDao extends BaseDao<CallFeedbackEntity> {
    void deleteAll();
}
