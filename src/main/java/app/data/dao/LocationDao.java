package app.data.dao;

import com.talririo.data.db.entities.AddressEntity;

import java.util.List;

import app.executors.ResultCallback;

/**
 * Boxed Double coordinates mean findNearby can receive null; subclasses define what follows.
 */
public abstract class LocationDao implements ResultCallback {
  public abstract List<AddressEntity> getAll();

  public abstract void deleteAll();

  public abstract AddressEntity findNearby(Double latitude, Double longitude);

  public abstract AddressEntity getCurrent();
}
