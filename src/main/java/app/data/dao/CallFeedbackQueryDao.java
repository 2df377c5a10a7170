/*
 * Room access to candidate_profile rows: lookup by id, insert with replace on conflict, update,
 * and clearing the whole table.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.data.dao.BaseDao;
import com.talririo.data.db.entities.CandidateProfile;

@Dao
public interface CallFeedbackQueryDao extends BaseDao<CandidateProfile> {
    /**
     * Returns null when no profile has this id.
     */
    @Query("SELECT * FROM candidate_profile where id= :id")
    @Transaction
    public abstract CandidateProfile findDetailById(String id);

    /**
     * Clears candidate_profile.
     */
    @Query("DELETE FROM candidate_profile")
    public abstract void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CandidateProfile candidate);

    /**
     * Rows are matched by primary key, so a profile whose key is not stored changes nothing.
     */
    @Update
    void update(CandidateProfile candidate);
}
