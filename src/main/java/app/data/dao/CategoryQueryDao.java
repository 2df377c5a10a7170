/*
 * Reads category_item rows that share a code, and the result is an empty list when none match.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.data.dao.BaseDao;
import app.document.DocumentSubCategory;

import java.util.List;

@Dao
public abstract class CategoryQueryDao implements BaseDao<DocumentSubCategory> {
    @Query("select * from category_item where code = :code")
    public abstract List<DocumentSubCategory> findAllByCode(String code);

    public abstract Long insert(DocumentSubCategory data);
}
