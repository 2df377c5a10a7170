package app.data.dao;

import com.talririo.data.db.entities.UserContact;

import java.util.List;

import app.executors.ResultCallback;

/**
 * ContactDaoImpl uses getUnuploaded's count argument as the SQL LIMIT.
 */
public abstract class ContactDaoBase implements ResultCallback {
   public abstract List<UserContact> getUnuploaded(int count);

   public abstract void deleteByIds(List<String> ids);
}
