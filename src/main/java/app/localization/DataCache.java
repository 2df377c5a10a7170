/*
 * Shared holder for one untyped list and a Long id, reached through a lazily created single
 * instance; both start as null and keep their values until a setter replaces them.
 */
package app.localization;

import java.util.List;

public class DataCache {
  private static DataCache instance;
  private List items;
  private Long id;

  public static DataCache getInstance() {
    if (instance == null) {
      synchronized (DataCache.class) {
        if (instance == null) {
          instance = new DataCache();
        }
      }
    }
    return instance;
  }

  public List getItems() {
    return items;
  }

  public Long getId() {
    return id;
  }

  public void setItems(List items) {
    this.items = items;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
