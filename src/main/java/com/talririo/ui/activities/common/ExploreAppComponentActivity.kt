/*
 * Shows one app feature described entirely by intent extras: a title, action text, an optional
 * banner and a parcelable list of sub-features drawn by ExploreAdapter. Two click targets lead
 * elsewhere. The footer opens VideoActivity with the feature's video URL, and the root layout
 * sends the feature's deep link through DeepLinkRouter. Each click then logs a conversion event
 * using the analyticsParams bundle from BaseActivity. createIntent builds the launch intent from a
 * caller-supplied bundle.
 */
package com.talririo.ui.activities.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.ExploreAdapter
import app.databinding.ProfileScreenBinding
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.localization.CrashLogger
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.video.VideoActivity

class ExploreAppComponentActivity : BaseActivity<ProfileScreenBinding>() {

    private var featureAdapter: ExploreAdapter? = null
    /**
     * Assigned in bindFeatureDetails before setupFeatureList reads it; a missing
     * "intent_args_features_list" extra throws at the !! during onCreate.
     */
    private lateinit var appFeatureList: ArrayList<VernacularKeyValueContent>

    private fun setupViews() {
        bindFeatureDetails()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.avatarImage.setOnClickListener {
            onBackPressed()
        }

        // A missing "intent_args_video_url" extra passes null as "VIDEO_URL".
        binding.footerLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "VIDEO_URL",
                intent.getStringExtra("intent_args_video_url")
            )
            bundle.putString(
                "VIDEO_CLOSE_ACTION",
                "Close"
            )
            startActivity(VideoActivity.createIntent(this, bundle))
            // The same analyticsParams bundle is passed in all three bundle arguments of the
            // event, with LABEL overwritten on each click.
            analyticsParams.putString(
                "LABEL",
                intent.getStringExtra("intent_args_feature_title")
            )
            logConversionEvent(
                "explore_feature_video_clicked",
                "Home",
                false,
                analyticsParams,
                analyticsParams,
                analyticsParams
            )
        }

        binding.rootLayout.setOnClickListener {
            // Without a deep link the click neither navigates nor logs an event.
            if (intent.getStringExtra("intent_args_action_deep_link") == null) return@setOnClickListener
            CrashLogger.logVerboseTagged(
                "ExploreAppComponentActivity >> ",
                intent.getStringExtra("intent_args_action_deep_link")
            )
            // The link string is placed as the data of an otherwise empty Intent, so the router
            // handles it the same way as an incoming link.
            DeepLinkRouter(
                this, DeepLinkIntents(), true
            ).handleIntent(
                Intent().setData(
                    Uri.parse(
                        intent.getStringExtra(
                            "intent_args_action_deep_link"
                        )
                    )
                )
            )
            analyticsParams.putString(
                "LABEL",
                intent.getStringExtra("intent_args_feature_title")
            )
            analyticsParams.putString(
                "DEEP_LINK",
                intent.getStringExtra("intent_args_action_deep_link")
            )
            logConversionEvent(
                "explore_feature_action_clicked",
                "Home",
                false,
                analyticsParams,
                analyticsParams,
                analyticsParams
            )
        }
    }

    private fun setupFeatureList() {
        binding.recyclerList.apply {
            // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL,
            // so the list scrolls vertically; no divider is added.
            this.layoutManager = LinearLayoutManager(
                this.context, DividerItemDecoration.VERTICAL, false
            )
            featureAdapter = ExploreAdapter(2, appFeatureList)
            adapter = featureAdapter
        }
    }

    private fun bindFeatureDetails() {
        binding.nameText.text = intent.getStringExtra("intent_args_feature_title")
        binding.roleText.text = intent.getStringExtra("intent_args_action_text")
        appFeatureList =
            intent.getParcelableArrayListExtra("intent_args_features_list")!!
        // The banner loads only when a URL is given; while it loads or if it fails,
        // banner_app_update is shown.
        if (intent.getStringExtra("intent_args_banner_url") != null) {
            Glide.with(binding.menuIcon.context)
                .load(intent.getStringExtra("intent_args_banner_url"))
                .placeholder(R.drawable.banner_app_update)
                .error(R.drawable.banner_app_update)
                .into(binding.menuIcon)
        }
        setupFeatureList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "exploreAppFeature"
        bindLayout(
            R.layout.activity_explore_app_component, "staff_invitation_content", null
        )
        setupViews()
    }

    companion object {

        /**
         * Null extras become an empty Bundle before they are passed to putExtras.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            val args = extras ?: Bundle()
            return Intent(context, ExploreAppComponentActivity::class.java).putExtras(args)
        }
    }

}
