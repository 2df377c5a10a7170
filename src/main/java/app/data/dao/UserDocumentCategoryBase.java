/*
 * Abstract base for UserDocumentCategoryEntity DAOs whose insert is annotated by
 * UserDocumentCategoryDao.
 */
package app.data.dao;

import androidx.room.Dao;

import app.data.dao.BaseDao;
import app.document.UserDocumentCategoryEntity;

@Dao
public abstract class UserDocumentCategoryBase implements BaseDao<UserDocumentCategoryEntity> {
    public abstract Long insert(UserDocumentCategoryEntity entity);
   }
