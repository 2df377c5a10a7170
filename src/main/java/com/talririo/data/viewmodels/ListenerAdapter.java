/*
 * Wraps a FeaturePollViewModel as a NotificationSaver.NotificationCallback and declares no methods
 * of its own.
 */
package com.talririo.data.viewmodels;

import com.talririo.data.repository.NotificationSaver;

public final class ListenerAdapter implements NotificationSaver.NotificationCallback {

    public final FeaturePollViewModel viewModel;

    public ListenerAdapter(FeaturePollViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
