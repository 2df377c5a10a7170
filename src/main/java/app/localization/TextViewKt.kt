package app.localization

import android.widget.TextView

/**
 * Returns the text of the TextView as a String.
 *
 * @receiver The TextView from which the text is extracted.
 * @return The text displayed in the TextView as a String.
 */
fun TextView.getTextString(): String {
    // text is a CharSequence; toString drops any styling spans it carries.
    return text.toString()
}

/** The text of the given TextView (or EditText) as a String; callers pass the view. */
fun getText(textView: TextView): String {
    return textView.getTextString()
}
