/*
 * Clears call_feedback_table or inserts into it with replace on conflict, and it implements
 * DeletableDao so callers can clear the table through that interface.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talririo.data.db.entities.CallFeedbackEntity;

@Dao
public abstract class CallFeedbackDao implements DeletableDao {

    @Override
    @Query("DELETE FROM call_feedback_table")
    public abstract void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long insert(CallFeedbackEntity entity);

}
