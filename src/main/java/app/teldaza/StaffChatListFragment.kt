/*
 * Shows the staff user's chat rooms as a vertical list and opens a messaging screen when one is
 * tapped. After the view is created, init sets up the list, then obtains the view models, then
 * subscribes to them. The chat-header view model, scoped to this fragment and keyed by a stored
 * header id, feeds three observers that switch between the list, a loading panel and a text
 * message. The home view model is taken from the host activity, so the page name set in onResume
 * is shared with it.
 */
package app.teldaza

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter
import app.chatlist.ChatListAdapter
import app.databinding.ProgressListBinding3
import app.localization.CrashLogger
import app.ui.fragment.BaseFragment
import app.viewmodel.ChatHeaderViewModel
import com.talririo.R
import com.talririo.data.db.firestoremodels.ChatRoom
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.ui.activities.chat.StaffChatMessagingActivity
import com.talririo.ui.activities.home.HomeActivity

class StaffChatListFragment : BaseFragment<ProgressListBinding3>() {

    private lateinit var homeViewModel: StaffHomeViewModel
    private lateinit var chatHeaderViewModel: ChatHeaderViewModel
    private lateinit var chatListAdapter: ChatListAdapter

    /**
     * The adapter hands back its item as a plain model, which is cast to ChatRoom before the click
     * is handled.
     */
    private val itemClickListener =
        BaseListAdapter.ItemClickListener { position, view, model ->
            onChatItemClick(position, view, model as ChatRoom)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        this.inflateBinding(
            inflater,
            R.layout.fragment_staff_chat_list,
            container,
            false,
            "staff_home_content", "common_data"
        )
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the page name and menu state are set
        // again each time. An empty list is passed to the host's menu visibility call.
        homeViewModel.setPageName("Chat")
        val activity = activity
        if (activity is HomeActivity) {
            val arrayList = ArrayList<Int>()
            activity.setMenuItemVisibility(arrayList)
        }
    }

    /**
     * The order matters: showChatList uses the lateinit adapter, and the observers use the
     * lateinit view model, so both must be assigned before observeViewModels subscribes.
     */
    private fun init() {
        setUi()
        initViewModels()
        observeViewModels()
    }

    private fun setUi() {
        setupRecyclerView()
    }

    private fun onChatItemClick(position: Int, view: View, chatRoom: ChatRoom) {
        CrashLogger.logVerboseTagged(" FeedsFragment >> ", "chatId :: " + chatRoom.chatId)
        // The title is always taken from the first entry of titles. sub_title is added only when
        // subtitles is non-null and non-empty.
        analyticsParams.putString("title", (chatRoom.titles[0] as com.talririo.data.db.firestoremodels.KeyValue).value)
        if (chatRoom.subtitles != null && chatRoom.subtitles.size > 0) {
            analyticsParams.putString("sub_title", (chatRoom.subtitles[0] as com.talririo.data.db.firestoremodels.KeyValue).value)
        }
        analyticsParams.putString("badge_url", chatRoom.badgeImage)

        startActivity(
            context?.let {
                // The header path and chatId are joined with no separator, so the path from
                // buildHeadersPath must already end where the id belongs.
                StaffChatMessagingActivity.createIntent(
                    it,
                    chatHeaderViewModel.buildHeadersPath() + chatRoom.chatId,
                    chatRoom.chatId,
                    analyticsParams
                )
            }
        )
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            chatListAdapter = ChatListAdapter(itemClickListener)
            adapter = chatListAdapter
        }
    }

    private fun observeViewModels() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // even while the fragment lives on.
        chatHeaderViewModel.itemsLiveData.observe(viewLifecycleOwner, { this.showChatList(it as List<ChatRoom>?) })
        chatHeaderViewModel.getLoadingLiveData(false)
            .observe(viewLifecycleOwner, { this.handleLoadingState(it as Boolean?) })
        chatHeaderViewModel.errorLiveData.observe(viewLifecycleOwner, { this.handleChatError(it as Throwable?) })
    }

    private fun showChatList(items: List<ChatRoom>?) {
        // A null or empty list shows the "no chat" text and leaves the adapter alone, so any rows
        // set earlier stay in it.
        if (items == null || items.size == 0) {
            showError(getVernacularText("error_no_chat_found"))
        } else {
            chatListAdapter.setItems(items)
        }
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        // A true value shows the loading panel. A false value hides both the title text and the
        // panel, which also clears any message shown before loading ended.
        if (isLoading!!) {
            showLoading(null)
        } else {
            hideError()
            hideStatusViews()
        }
    }

    private fun handleChatError(error: Throwable?) {
        // Null errors are ignored. Otherwise the base handler runs first, and then the same "no
        // chat" text as for an empty list is shown.
        if (error == null) return
        handleError(error, null, null)
        showError(getVernacularText("error_no_chat_found"))
    }

    private fun initViewModels() {
        homeViewModel = ViewModelProviders.of(activity!!).get(StaffHomeViewModel::class.java)
        chatHeaderViewModel = ViewModelProviders.of(this).get(ChatHeaderViewModel::class.java)
        chatHeaderViewModel.setChatHeaderId(UserPreference.getHrmsHeaderId())
        // Loading starts here, before the observers exist. LiveData hands its latest value to an
        // observer when it subscribes, so a result that arrives early still reaches the list.
        chatHeaderViewModel.loadChatHeaders()
    }

    private fun hideStatusViews() {
        mBinding.contentLayout.visibility = View.GONE
        mBinding.titleText.visibility = View.GONE
    }

    private fun showError(message: String?) {
        var message: String? = message
        // A null or empty message falls back to the generic "no data" text. The content panel is
        // hidden so that only the message is visible.
        if (TextUtils.isEmpty(message)) {
            message = getVernacularText("error_no_data_found")
        }
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.titleText.text = message
        mBinding.contentLayout.visibility = View.GONE
    }

    private fun hideError() {
        mBinding.titleText.visibility = View.GONE
    }

    private fun showLoading(message: String?) {
        var message: String? = message

        if (TextUtils.isEmpty(message)) {
            message = getVernacularText("message_loading_wait")
        }

        // The loading message goes into subtitleText inside the content panel, and titleText is
        // hidden so no error shows at the same time.
        mBinding.contentLayout.visibility = View.VISIBLE
        mBinding.subtitleText.text = message
        mBinding.titleText.visibility = View.GONE

    }

    companion object {
    }
}
