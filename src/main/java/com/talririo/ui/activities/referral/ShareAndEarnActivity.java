/*
 * Hosts the share-and-earn screen with a toolbar whose navigation icon acts as back, and a help
 * menu item that opens the refer-and-earn terms.
 */
package com.talririo.ui.activities.referral;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.databinding.AppBarToolbarBinding3;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

public class ShareAndEarnActivity extends BaseActivity<AppBarToolbarBinding3> {
    /**
     * Relies on the action bar that onCreate installs from the binding's toolbar, so it must run
     * after setSupportActionBar.
     */
    private void setUpToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAndEarnActivity.this.onNavigationClicked(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_share_and_earn, "app_content", "common_data");
        setSupportActionBar(this.binding.toolbar);
        setUpToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.menu_help) {
            return true;
        }
        // The data's last path segment selects the refer-and-earn terms on the terms screen.
        Intent intent = new Intent(this, ReferAndEarnTAndCActivity.class);
        intent.setData(Uri.parse("refer_and_earn_terms"));
        startActivity(intent);
        return true;
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return true;
    }
}
