/*
 * Customises a bottom navigation bar on every layout pass. After the superclass lays out, child 0
 * is treated as the menu view, and a private boolean field on it is switched off through
 * reflection. Every item is then marked checked, and both labels in each item get a bold typeface
 * loaded from assets. The typeface is loaded once and kept for this instance. If reflection fails,
 * the error is reported to Crashlytics and printed, and the item styling still runs.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.BaselineLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;

import java.lang.reflect.Field;

public class ExtendedBottomNavigationView extends BottomNavigationView {
    /**
     * Filled on the first layout so the asset file is read only once per view.
     */
    private Typeface fontFace = null;
    private final Context context;

    public ExtendedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup bottomNavigationMenuView = ((ViewGroup) this.getChildAt(0));
        int count = bottomNavigationMenuView.getChildCount();

        if (fontFace == null) {
            fontFace = Typeface.createFromAsset(this.context.getAssets(), context.getString(R.string.roboto_semibold));
        }

        try {
            // The field is looked up on the runtime class of the menu view; a missing field is
            // caught below and layout carries on.
            Field shiftingMode = bottomNavigationMenuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(bottomNavigationMenuView, false);
            shiftingMode.setAccessible(false);
        } catch (NoSuchFieldException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        for (int i = 0; i < count; i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            item.setChecked(true);
            // Child 1 of each item is cast to a BaselineLayout whose first two children are the
            // labels restyled below; any other structure throws ClassCastException.
            BaselineLayout baseLayout = (BaselineLayout) item.getChildAt(1);
            ((TextView) baseLayout.getChildAt(0)).setTypeface(fontFace, Typeface.BOLD);
            ((TextView) baseLayout.getChildAt(1)).setTypeface(fontFace, Typeface.BOLD);
        }
    }
}
