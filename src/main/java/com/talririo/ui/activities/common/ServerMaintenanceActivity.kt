/*
 * Keeps the user on a maintenance screen until the remote configuration says the server is up.
 * onCreate binds localized labels and runs a first status check. After that, a tap on the logo or
 * the body text shakes both views and checks again. The activity leaves only by finishing itself,
 * because back presses just show a toast.
 */
package com.talririo.ui.activities.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityServerMaintenanceBinding
import app.localization.AppUtils
import app.localization.VernacularStrings
import com.talririo.base.RemoteConfig
import com.talririo.data.models.ServerMaintenanceConfig
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ViewUtils

class ServerMaintenanceActivity : AppCompatActivity() {
    /**
     * Last maintenance config read from RemoteConfig; while it is null the screen stays open.
     */
    private var config: ServerMaintenanceConfig? = null

    private lateinit var contentStore: VernacularStrings
    private lateinit var binding: ActivityServerMaintenanceBinding

    /**
     * setup all view components
     */
    private fun setupViews() {
        // The status is checked before the listeners are attached, so the screen can finish at
        // once if the server is already up.
        checkServerStatus()
        binding.logoIcon.setOnClickListener { onRetryButtonClicked(it) }
        binding.bodyText.setOnClickListener { onStatusButtonClicked(it) }
    }

    /**
     * set shake animation
     */
    private fun shakeViews(view: View) {
        // Both views shake together, whichever one was tapped.
        ViewUtils.shakeAnimateView(binding.logoIcon)
        ViewUtils.shakeAnimateView(binding.bodyText)
    }

    /**
     * fetch remote config and close the screen once the server is up
     */
    private fun checkServerStatus() {
        RemoteConfig().fetchRemoteConfig()
        // The config is read straight after the fetch call, so it holds whatever RemoteConfig
        // returns at that moment.
        config = RemoteConfig.getServerMaintenanceConfig()
        config?.apply {
            // Only a config with serverDown false closes the screen; true or a null config leaves
            // it open for another tap.
            if (!this.serverDown)
                finish()
        }
    }

    /**
     * re initialize remote config and check server status
     */
    private fun onRetryButtonClicked(view: View) {
        shakeViews(view)
        config = RemoteConfig.getServerMaintenanceConfig()
        checkServerStatus()
    }

    /**
     * re initialize remote config and check server status
     */
    private fun onStatusButtonClicked(view: View) {
        shakeViews(view)
        config = RemoteConfig.getServerMaintenanceConfig()
        checkServerStatus()
    }

    /**
     * disable back press button
     */
    override fun onBackPressed() {
        // super is not called, so back never closes this screen.
        AppUtils.showToast(this@ServerMaintenanceActivity, "Please wait..! Click on Retry to check the server status..")
    }

    /**
     * on activity created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Labels come from the "app_content"/"common_data" strings in the user's saved language
        // and are bound to the layout before it is shown.
        contentStore = VernacularStrings("app_content", "common_data", UserPreference.getLanguage())
        binding = ActivityServerMaintenanceBinding.inflate(layoutInflater)
        binding.setLabels(contentStore)
        setContentView(binding.root)
        setupViews()
    }

}
