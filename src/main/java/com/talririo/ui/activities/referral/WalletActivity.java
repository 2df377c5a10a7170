/*
 * Hosts the wallet screen with a toolbar whose navigation icon acts as back, and a help menu item
 * that opens the terms screen.
 */
package com.talririo.ui.activities.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.databinding.AppBarToolbarBinding2;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

public class WalletActivity extends BaseActivity<AppBarToolbarBinding2> {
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
                WalletActivity.this.onNavigationClicked(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_wallet, "app_content", "common_data");
        setSupportActionBar(this.binding.toolbar);
        setUpToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.menu_help) {
            return true;
        }
        Intent intent = new Intent(this, ReferAndEarnTAndCActivity.class);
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
