package com.talririo.data.db.entities;

/**
 * State of a paged network load, with the error that ended it when it failed.
 */
public class NetworkStateResult {

    public enum NetworkState {
        LOADING_INITIAL,
        LOADED_INITIAL,
        ERROR_INITIAL,
        LOADING_INTERMEDIATE,
        LOADED_INTERMEDIATE,
        ERROR_INTERMEDIATE,
        TOTAL_ITEM_ZERO
    }

    private final NetworkState networkState;
    private final Throwable throwable;

    public NetworkStateResult(NetworkState networkState, Throwable throwable) {
        this.networkState = networkState;
        this.throwable = throwable;
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
