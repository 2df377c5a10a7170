@file:JvmName("TextValueKt")

package utils

import android.widget.TextView

/**
 * Returns the text of the TextView as a String, trimmed of surrounding blanks.
 */
fun TextView.textValue(): String {
    return text.toString().trim()
}

/**
 * The same text, for callers that pass the view as an argument.
 */
@JvmName("textValueOf")
fun textValue(view: TextView): String {
    return view.textValue()
}
