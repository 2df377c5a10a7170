// Stand-in for Google Places' autocomplete helpers (places is not served here): the error status
// travels in the result intent as an "places/status" extra.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent == null ? null : intent.getParcelableExtra("places/status");
        return status != null ? status : new Status(CommonStatusCodes.INTERNAL_ERROR);
    }
}
