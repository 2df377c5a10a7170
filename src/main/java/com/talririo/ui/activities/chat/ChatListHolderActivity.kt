/*
 * Hosts the staff chat list under a toolbar. onCreate binds the layout, sets up the toolbar and
 * places a new StaffChatListFragment in the list container without adding it to the back stack.
 */
package com.talririo.ui.activities.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.teldaza.StaffChatListFragment
import app.databinding.ToolbarFragmentBinding2
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity

open class ChatListHolderActivity : BaseActivity<ToolbarFragmentBinding2>() {

    private var chatListFragment: StaffChatListFragment? = null

    private fun setupViews() {
        setupToolbar(binding.toolbar, false)
        showChatList()
    }

    private fun showChatList() {
        // A new list fragment is created on every onCreate, including recreation, replacing
        // whatever was restored into the container.
        chatListFragment = StaffChatListFragment()
        replaceFragment(
            R.id.container_chat_list,
            chatListFragment,
            "StaffChatListFragment",
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_chat_list_holder, "app_content", "chat_messaging")
        setupViews()
    }

    /**
     * The view argument is ignored; the click is treated like a back press.
     */
    fun onClickedBack(view: View?) {
        onBackPressed()
    }

    protected fun replaceFragment(
        containerId: Int, fragment: Fragment?, fragTag: String?, addToBackStack: Boolean
    ) {
        // Any exception, including the one from the !! on a null fragment, is logged and dropped,
        // and the container is left as it was.
        try {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment!!, fragTag)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
        catch (e: Exception) {
            CrashLogger.logError("AtsHolderActivity >> ", e)
        }
    }

}
