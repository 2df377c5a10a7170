/*
 * Hosts ChatListFragment in the frame_layout container of its layout.
 */
package com.talririo.ui.activities.test;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.talririo.R;

import app.chatlist.ChatListFragment;

public class TestRecruiterChatListActivity extends AppCompatActivity {
    FrameLayout contentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recruiter_chat_list);

        contentFrame = (FrameLayout) findViewById(R.id.frame_layout);

        // The fragment is added only when there is no saved state, since the fragment manager puts
        // back the earlier one on recreation and a second add would duplicate it.
        if (savedInstanceState == null) {
            ChatListFragment fragment = new ChatListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout,fragment);
            transaction.commit();
        }
    }
}
