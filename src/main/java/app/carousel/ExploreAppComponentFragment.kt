/*
 * Shows a horizontal list of feature cards read from remote config, and opens a detail screen when
 * a card is tapped. onCreateView inflates the binding, binds the fragment as variable 7, then
 * builds the adapter. Each tap goes through the listener to openFeatureDetail. That method packs
 * the card's fields into a bundle, starts ExploreAppComponentActivity with a shared-element
 * transition on the card's image and name, then logs an analytics event.
 */
package app.carousel

import android.app.ActivityOptions
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter.ItemClickListener
import app.adapters2.ExploreAppAdapter
import app.databinding.ListWithTitleBinding
import app.localization.CrashLogger
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.network.response.FeatureCardResponse
import com.talririo.ui.activities.common.ExploreAppComponentActivity

open class ExploreAppComponentFragment : BaseFragment<ListWithTitleBinding>() {
    private lateinit var mExploreAppFeatureAdapter: ExploreAppAdapter

    /**
     * Read once when the fragment object is built, so config changes made after that are not shown
     * until a new instance exists.
     */
    private val featureList = RemoteConfig.getExploreAppConfig()

    /**
     * Every adapter item must be a FeatureCardResponse; any other type makes the cast throw.
     */
    private val featureClickListener = ItemClickListener { position, view, model ->
        openFeatureDetail(position, view, model as FeatureCardResponse)
    }

    private fun setupFeatureList() = with(mBinding.recyclerList) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        mExploreAppFeatureAdapter = ExploreAppAdapter(featureClickListener)
        adapter = mExploreAppFeatureAdapter
        mExploreAppFeatureAdapter.setItems(featureList)
    }

    private fun openFeatureDetail(position: Int, v: View, model: FeatureCardResponse) {
        CrashLogger.logVerboseTagged("ExploreAppComponent >> ", "Feature :: ${model.title}")
        Bundle().apply {
            putString("intent_args_video_url",model.mediaUrl)
            putString("intent_args_banner_url",model.bannerImage)
            putString("intent_args_feature_title",model.title)
            putString("intent_args_action_deep_link",model.deepLink)
            putString("intent_args_action_text",model.actionText)
            putParcelableArrayList("intent_args_features_list",model.features)
             // The tapped item view must contain both ids, or the !! throws before the activity
             // starts.
             val featureImageView = v.findViewById<AppCompatImageView>(R.id.image_view_feature)!!
             val nameTextView = v.findViewById<AppCompatTextView>(R.id.text_view_name)!!
            val compat = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                Pair.create<View, String>(featureImageView,featureImageView.transitionName) ,
                Pair.create<View, String>(
                    nameTextView, nameTextView.transitionName
                )
            )
            // Inside apply, this is the bundle built above, so createIntent receives all the
            // intent_args keys.
            startActivity(context?.let { ExploreAppComponentActivity.createIntent(it, this) }, compat.toBundle())
        }
        // The same analyticsParams bundle fills all three parameter slots, and LABEL is
        // overwritten with each tapped title.
        analyticsParams.putString("LABEL", model.title)
        logConversionEvent(
            "explore_feature_clicked","Home", false, analyticsParams, analyticsParams, analyticsParams)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before setVariable and init, because both read mBinding.
        inflateBinding(inflater,R.layout.fragment_explore_app_component,container,false,"staff_invitation_content",null)
        mBinding.setVariable(7,this)
        init()
        return mBinding.root
    }

    private fun init() {
        setupFeatureList()
    }

    companion object {
        /**
         * The string goes into arguments under the key "param2".
         */
        fun newInstance( param2: String) =
            ExploreAppComponentFragment().apply {
                arguments = Bundle().apply {
                    putString("param2", param2)
                }
            }
    }
}
