package app.data.dao;

import com.talririo.data.db.entities.UserProfile;

/**
 * Cache of the signed-in user's profile in user_table, keyed by user id.
 */
public abstract class UserDao {
    /**
     * Returns null when no row has this user id.
     */
    public abstract UserProfile getUserById(String userId);

    /**
     * A row with the same user id is replaced.
     */
    public abstract void insertUser(UserProfile user);

    public abstract void deleteUser(UserProfile user);

    public abstract void deleteAll();
}
