/*
 * Same holder shape as DataCache, but with two separate instances chosen by key, so one list and
 * id can be kept apart from the shared ones.
 */
package app.localization;

import java.util.List;

public class KeyedCache {
  private static KeyedCache defaultInstance;
  private static KeyedCache claimInstance;
  private List items;
  private Long id;

  public static KeyedCache getInstanceForKey(String key) {
    // Only the exact key "claim_hiring_bonus" selects the separate instance; any other key, null
    // included, shares the default one.
    if ("claim_hiring_bonus".equals(key)) {
      if (claimInstance == null) {
        synchronized (KeyedCache.class) {
          if (claimInstance == null) {
            claimInstance = new KeyedCache();
          }
        }
      }
      return claimInstance;
    } else {
      if (defaultInstance == null) {
        synchronized (KeyedCache.class) {
          if (defaultInstance == null) {
            defaultInstance = new KeyedCache();
          }
        }
      }
      return defaultInstance;
    }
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
