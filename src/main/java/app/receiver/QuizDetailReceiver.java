package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callbacks.StringCallback;

/**
 * Receives "intent_filter_fetch_quiz_detail", which QuizResultActivity sends when a quiz is
 * finished, and hands the quiz id to the listener (LearnFragment marks that quiz as taken).
 */
public class QuizDetailReceiver extends BroadcastReceiver {

  private StringCallback listener;

  public QuizDetailReceiver(StringCallback listener) {
    this.listener = listener;
  }

  @Override public void onReceive(Context context, Intent intent) {
    if (intent != null && intent.hasExtra("intent_args_quiz_id")) {
      listener.onValue(intent.getStringExtra("intent_args_quiz_id"));
    }
  }
}
