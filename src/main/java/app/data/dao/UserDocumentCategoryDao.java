/*
 * Clears user_document_category or inserts into it, giving Room annotations to the insert declared
 * by its base class.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.document.UserDocumentCategoryEntity;

@Dao
public abstract class UserDocumentCategoryDao extends UserDocumentCategoryBase {

    @Query("DELETE FROM user_document_category")
    public abstract void deleteAll();

    /**
     * REPLACE swaps out any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long insert(UserDocumentCategoryEntity entity);
}
