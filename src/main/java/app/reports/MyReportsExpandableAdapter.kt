/*
 * Drives an expandable list of report configs. The groups are mGroupList in order, and a group's
 * children are the list stored in mChildList under that group's report_type. Group and child rows
 * are inflated through data binding on first use, and recycled rows get their binding back from
 * the view. Each row receives its model as a binding variable and an icon loaded from image_url
 * with a placeholder. Taps on a child row go to OnChildClickListener.
 */
package app.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ReportsConfigBinding
import app.databinding.ReportsConfigBinding2
import com.talririo.R
import com.talririo.data.models.UserReportsConfigModel
import com.talririo.ui.customviews.ViewUtils

/**
 * Every report_type in mGroupList needs a key in mChildList; a missing key makes getChild and
 * getChildrenCount throw NullPointerException.
 */
class MyReportsExpandableAdapter(
    private val mItemClickListener: OnChildClickListener,
    private val mGroupList: List<UserReportsConfigModel>,
    private val mChildList: HashMap<String, List<UserReportsConfigModel>>
) :
    BaseExpandableListAdapter() {

    interface OnChildClickListener {
        fun onChildClick(position: Int, view: View, item: Any?)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): UserReportsConfigModel {
        // For example, groupPosition 2 picks the third group, whose report_type selects a child
        // list, and childPosition indexes that list; an index past the end throws
        // IndexOutOfBoundsException.
        return mChildList[mGroupList[groupPosition].report_type]!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are bare positions, unique only within one group, which matches hasStableIds
        // returning false.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val data = getChild(groupPosition, childPosition)
        var mConvertView = convertView
        var binding: ReportsConfigBinding? = null
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_my_reports,
                parent,
                false
            )
            mConvertView = binding.root
        } else {
            // getBinding returns null for a view with no binding; the ?. calls below then do
            // nothing and the view is returned unchanged.
            binding = convertView.let { DataBindingUtil.getBinding(it) }
        }
        // 11 is the data binding variable id of the item
        binding?.setVariable(11, data)
        // The listener looks the child up again at click time, so it reports the model found at
        // these positions when the tap happens.
        val viewHolder: View.OnClickListener = View.OnClickListener { v ->
            mItemClickListener.onChildClick(childPosition, v, getChild(groupPosition, childPosition))
        }
        binding?.apply {
            ViewUtils.loadImage(
                iconImage,
                data.image_url,
                ContextCompat.getDrawable(root.context, R.drawable.ic_place_holder)
            )
            setOnClickListenerForViews(
                listOf(root),
                viewHolder
            )
        }
        // This is non-null here because it is either the given convertView or the freshly inflated
        // root.
        return mConvertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mChildList[mGroupList[groupPosition].report_type]!!.size
    }

    override fun getGroup(groupPosition: Int): UserReportsConfigModel {
        return mGroupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return mGroupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val data = getGroup(groupPosition)
        // Written into the model before binding, so the bound group carries the current expanded
        // state.
        data.isGroupExpanded = isExpanded
        var mConvertView = convertView
        var binding: ReportsConfigBinding2? = null
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_my_reports_heading,
                parent,
                false
            )
            mConvertView = binding.root
        } else {
            binding = convertView.let { DataBindingUtil.getBinding(it) }
        }

        binding?.setVariable(11, data)
        binding?.apply {
            ViewUtils.loadImage(
                iconStart,
                data.image_url,
                ContextCompat.getDrawable(root.context, R.drawable.ic_place_holder)
            )
        }
        return mConvertView!!
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun setOnClickListenerForViews(
        viewList: List<View>,
        listener: View.OnClickListener
    ) {
        for (view in viewList) {
            view.setOnClickListener(listener)
        }
    }
}
