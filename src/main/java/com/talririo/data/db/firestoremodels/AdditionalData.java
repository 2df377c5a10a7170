package com.talririo.data.db.firestoremodels;

/**
 * Base type for the additional data attached to a chat room.
 */
public abstract class AdditionalData {

}
