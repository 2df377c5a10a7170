/*
 * Room lookups and clearing of userDocumentAttributes rows, filtered by user, by id or not at all,
 * with insert and update declared beside them.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.data.dao.BaseDao;
import app.document.UserDocumentAttributesEntity;

import java.util.List;

@Dao
public abstract class BaseLookupDao implements BaseDao<UserDocumentAttributesEntity> {
    /**
     * Returns an empty list when the user has no attribute rows.
     */
    @Query("select * from userDocumentAttributes where userId = :userId")
    abstract public List<UserDocumentAttributesEntity> findByUserId(String userId);

        /**
         * Room returns null when no row has this id.
         */
        @Query("select * from userDocumentAttributes where id = :id")
        abstract public UserDocumentAttributesEntity findById(String id);

        /**
         * Removes the rows of every user, not only one user's rows.
         */
        @Query("DELETE FROM userDocumentAttributes")
        abstract public void deleteAll();

        @Query("select * from userDocumentAttributes")
        abstract public List<UserDocumentAttributesEntity> getAll();

        abstract public Long insertAttribute(UserDocumentAttributesEntity attributesEntity);

        abstract public void updateAttribute(UserDocumentAttributesEntity attributesEntity);
}
