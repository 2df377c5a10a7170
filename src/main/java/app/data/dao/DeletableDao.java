package app.data.dao;

import androidx.room.Dao;

import app.data.base.BaseDao;
import com.talririo.data.db.entities.CallFeedbackEntity;

@Dao
public interface DeletableDao extends BaseDao<CallFeedbackEntity> {
    void deleteAll();
}
