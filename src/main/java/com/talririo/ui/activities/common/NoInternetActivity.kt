/*
 * Shows a no-internet screen that requires no login, ignores back presses and starts an animated
 * vector banner once the layout is bound.
 */
package com.talririo.ui.activities.common

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.databinding.ImageTextRowBinding
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity

class NoInternetActivity : BaseActivity<ImageTextRowBinding>() {

    // Back presses are ignored on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so BaseActivity sees it during its own setup.
        requireLogin = false
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_no_internet, "app_content", "common_data")
        loadAnimatedBanner()
    }

    private fun loadAnimatedBanner() {
        val badgeBackground = ContextCompat.getDrawable(this, R.drawable.banner_no_internet)
        // The cast throws if banner_no_internet does not inflate to an AnimatedVectorDrawable.
        val animatedBanner = badgeBackground as AnimatedVectorDrawable
        binding.imageView.setImageDrawable(animatedBanner)
        animatedBanner.start()
    }

}
