// Stand-in for Google Places' autocomplete screen (places is not served here): only its result code.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
}
