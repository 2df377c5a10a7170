/*
 * DAO interface that extends raw BaseDao and adds no methods.
 */
package app.data.dao;

import androidx.room.Dao;

import app.data.dao.BaseDao;

@Dao
public interface UserDocumentDaoBase extends BaseDao {

}
