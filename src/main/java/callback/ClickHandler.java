package callback;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a binding's click expressions: it hands
 * each click on to the binding together with the source id the binding created it with.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
