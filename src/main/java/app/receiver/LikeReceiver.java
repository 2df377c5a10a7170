/*
 * Forwards a received broadcast's topic id, blog id and liked flag to the listener given at
 * construction. Intents that are null or lack any of the three extras are ignored.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.ConfirmationListener;

public class LikeReceiver extends BroadcastReceiver {

  private ConfirmationListener listener;

  public LikeReceiver(ConfirmationListener listener) {
    this.listener = listener;
  }

  @Override public void onReceive(Context context, Intent intent) {
    if (intent != null
        && intent.hasExtra("intent_args_topic_id")
        && intent.hasExtra("intent_args_blog_id")
        && intent.hasExtra("intent_args_blog_liked")) {

      String topicId = intent.getStringExtra("intent_args_topic_id");
      String blogId = intent.getStringExtra("intent_args_blog_id");
      // The presence check above means the false default applies only if the extra is not stored
      // as a boolean.
      boolean liked = intent.getBooleanExtra("intent_args_blog_liked", false);

      listener.onConfirm(topicId, blogId, liked);
    }
  }

}
