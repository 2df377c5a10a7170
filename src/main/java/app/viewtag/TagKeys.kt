package app.viewtag

import com.talririo.R

/** View tag keys used by ViewTagsKt */
object TagKeys {
    val stateTag = R.id.view_tag_state
    val flagTag = R.id.view_tag_flag
}
