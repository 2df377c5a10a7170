package app.data.dao;

import app.executors.ResultCallback;

/**
 * Adds no members beyond those inherited from ResultCallback.
 */
public interface CertificateDao extends ResultCallback {
}
