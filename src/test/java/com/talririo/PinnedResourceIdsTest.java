package com.talririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ids the code writes as numbers (public.xml) name the resources they are meant to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void numericIdsResolveToTheirResources() {
        Context ctx = RuntimeEnvironment.getApplication();
        Resources res = ctx.getResources();
        // the placeholder BaseActivity, BaseFragment and InfoCardDialog load as 2131231714
        assertEquals("com.talririo:drawable/ic_place_holder", res.getResourceName(2131231714));
        assertNotNull(ContextCompat.getDrawable(ctx, 2131231714));
        // a layout held by number (app.resourceids2.ResourceIdC) inflates
        assertEquals("layout", res.getResourceTypeName(app.resourceids2.ResourceIdC.RES_ID));
        assertNotNull(LayoutInflater.from(ctx).inflate(app.resourceids2.ResourceIdC.RES_ID, null));
        // the styleable-like table of app.resources.ResourceIds holds the app's attrs
        assertEquals("attr", res.getResourceTypeName(app.resources.ResourceIds.ATTRS_a[0]));
    }
}
