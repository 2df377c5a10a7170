// Stand-in for MaterialDialogs' button kinds. MaterialDialogs 0.9.x (the only line with this
// Builder API) is served only built on the pre-AndroidX support library, which this app does not use.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
