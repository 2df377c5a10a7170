/*
 * Declares the notification data-access operations: insert an event and get its id, look one up by
 * notification id, list them all, and delete by a single id or a list of ids.
 */
package app.data.dao;

import com.talririo.data.db.entities.notification.NotificationEvent;
import com.talririo.data.db.entities.notification.NotificationModel;
import java.util.List;

public abstract class NotificationDao {
    public abstract Long insert(NotificationEvent event);

    public abstract void deleteById(long id);

    public abstract NotificationModel getByNotificationId(String notificationId);

    public abstract List<NotificationEvent> getAllNotifications();

    public abstract int deleteByIds(List<Integer> notificationIds);
}
