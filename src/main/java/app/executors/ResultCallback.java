/*
 * Callback contract for list screens: item click, change and long-click events, list load, refresh
 * and update notices, and item id lookup.
 */
package app.executors;

import java.util.List;

public interface ResultCallback {

    void onItemClick(Object obj);

    void onItemChanged(Object obj);

    void onItemLongClick(Object obj);

    void onListLoaded(List list);

    void onListRefreshed(List list);

    void onListUpdated(List list);

    Long getItemId(Object obj);
}
