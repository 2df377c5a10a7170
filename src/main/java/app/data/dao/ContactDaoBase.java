/*
 * Declares the abstract contact storage operations, insert, deletion by entity or by id, and a
 * limited fetch of unuploaded contacts, for subclasses to implement.
 */
package app.data.dao;

import com.talririo.data.db.entities.UserContact;

import java.util.List;


public abstract class ContactDaoBase {
   public abstract void insert(UserContact contact);

   public abstract void delete(List<UserContact> contacts);

   public abstract List<UserContact> getUnuploaded(int count);

   public abstract void deleteByIds(List<UserContact> ids);
}
