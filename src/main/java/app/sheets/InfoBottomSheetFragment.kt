/*
 * Shows a list of Parcelable info items in a bottom sheet, or shows a toast and dismisses at once
 * when there is nothing to show. newInstance stores the list and the empty-list message under
 * fixed argument keys. Once the view exists, init reads them back through readArguments and then
 * picks between the toast and setupList. The InfoAdapter and its layout manager are created only
 * when the list is not empty.
 */
package app.sheets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerContainerBinding
import app.info.InfoAdapter
import app.localization.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R

open class InfoBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: RecyclerContainerBinding
    private lateinit var emptyError: String

    private lateinit var adapter: InfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set here, before the dialog is created, so that the bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_item_info, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * readArguments has to run before emptyError is read, because it is the only place that
     * assigns that lateinit field.
     */
    private fun init() {
        val infoList = readArguments()

        if (infoList.isEmpty()) {
            AppUtils.showToast(context, emptyError)
            dismiss()
        } else setupList(infoList)
    }

    private fun readArguments(): ArrayList<Parcelable> = arguments?.let {
        // A missing or blank message is replaced by the default text, so a blank message passed to
        // newInstance shows the default instead.
        emptyError = if (it.getString("intent_args_empty_error").isNullOrBlank()
        ) "Information is not available!"
        else it.getString("intent_args_empty_error", "")

        // A missing list and an empty list both become a new empty ArrayList, which init treats as
        // nothing to show.
        if (it.getParcelableArrayList<Parcelable>("intent_args_info_list").isNullOrEmpty())
            ArrayList<Parcelable>()
        else it.getParcelableArrayList("intent_args_info_list")!!
    } ?: ArrayList()

    private fun setupList(infoList: List<Parcelable>) {
        mBinding.list.layoutManager = LinearLayoutManager(mBinding.list.context, RecyclerView.VERTICAL, false)
        adapter = InfoAdapter()
        mBinding.list.adapter = adapter
        adapter.setItems(infoList)

        val animationController = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        mBinding.container.layoutAnimation = animationController
    }

    companion object factory {
        fun newInstance(infoList: ArrayList<Parcelable>, emptyError: String): InfoBottomSheetFragment {
            val args = Bundle()
            // These keys must match the ones readArguments looks up.
            args.putParcelableArrayList("intent_args_info_list", infoList)
            args.putString("intent_args_empty_error", emptyError)

            val fragment = InfoBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
