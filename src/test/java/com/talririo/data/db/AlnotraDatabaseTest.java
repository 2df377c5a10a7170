package com.talririo.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.notification.NotificationEvent;

import app.data.dao.NotificationDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The Room database opens under Robolectric and its first-commit DAO implementations write and read rows. */
@RunWith(RobolectricTestRunner.class)
public class AlnotraDatabaseTest {

    @Test
    public void aNotificationEventWrittenThroughItsDaoReadsBackAndIsDeletedById() {
        NotificationDao dao = AlnotraDatabase.getInstance(RuntimeEnvironment.getApplication()).getNotificationDao();
        NotificationEvent event = new NotificationEvent();
        event.setNotificationId("n-1");
        event.setEvent("DELIVERED");
        event.setEventTime(42L);
        long id = dao.insert(event);

        List<NotificationEvent> all = dao.getAllNotifications();
        NotificationEvent read = all.get(all.size() - 1);
        assertEquals("n-1", read.getNotificationId());
        assertEquals("DELIVERED", read.getEvent());
        assertEquals(42L, read.getEventTime());

        assertEquals(1, dao.deleteByIds(Collections.singletonList((int) id)));
        assertTrue(dao.getAllNotifications().stream().noneMatch(e -> e.getId() == id));
    }
}
