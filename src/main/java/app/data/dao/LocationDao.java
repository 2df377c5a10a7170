/*
 * Declares the storage operations for AddressEntity records: single and bulk insert, update,
 * reading or deleting all, a lookup by latitude and longitude, and fetching the current address.
 */
package app.data.dao;

import com.talririo.data.db.entities.AddressEntity;

import java.util.List;


public abstract class LocationDao {
  public abstract void insert(AddressEntity address);

  public abstract void update(AddressEntity address);

  public abstract void insertAll(List<AddressEntity> list);

  public abstract List<AddressEntity> getAll();

  public abstract void deleteAll();

  public abstract AddressEntity findNearby(Double latitude, Double longitude);

  public abstract AddressEntity getCurrent();
}
