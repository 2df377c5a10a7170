package app.data.dao;

import java.util.Collections;
import java.util.List;

/**
 * Abstract, yet declares no abstract methods; adds only the static converter list.
 */
public abstract class BaseListDao implements BaseDao {
  // No type converters are needed by this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
