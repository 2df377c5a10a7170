/*
 * Room data access for achievement rows that belong to users, with Room generating each
 * implementation from its annotations. Reads either join category_item to fetch a category name or
 * search by keyword with paging. Writes replace rows on key conflict, and rows can be deleted one
 * at a time or all at once for a user.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.talririo.data.db.entities.UserAchievement;

import java.util.List;

@Dao
public abstract class AchievementDao implements AchievementDaoApi {

    /**
     * The left outer join keeps achievements whose achievement_authority_name matches no
     * category_item id, and their category_name is then null.
     */
    @Query("select achievement.*,cat.name as category_name from achievement left outer join category_item cat on achievement.achievement_authority_name = cat.id where user_id= :userId")
    @Transaction
    public abstract List<UserAchievement> findAchievementByUserId(String userId);

    @Transaction
    public abstract UserAchievement findAchievementByAchievementId(String achievementId);

    /**
     * With REPLACE, a row whose primary key already exists is removed and the new one inserted,
     * and the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    public abstract Long insert(UserAchievement entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<UserAchievement> list);

    @Query("DELETE FROM achievement WHERE user_id = :userId")
    public abstract void deleteAllByUserId(String userId);

    @Delete
    @Transaction
    public abstract void delete(UserAchievement entity);

    /**
     * No wildcards are added to query, so callers must supply their own for a partial match; limit
     * is the page size and offset is the count of rows skipped.
     */
    @Query("select * from achievement where achievement_name like :query order by :column :status limit :limit offset :offset")
    public abstract List<UserAchievement> findAchievementByKeywordSort(String query, String column,
                                                  String status, int limit, int offset);
}
