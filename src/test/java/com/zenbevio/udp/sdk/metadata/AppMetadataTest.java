/*
 * Checks that host meta-data is read from the manifest bundle exposed by Robolectric's package
 * manager shadow, and that the bundle is cached statically after the first read, so every test
 * shares one cache.
 */
package com.zenbevio.udp.sdk.metadata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The same bundle each time: it may be cached already.
    @Before
    public void setUp() {
        Bundle bundle = new Bundle();
        // The prefix is stripped on read, so this value comes back as 42.
        bundle.putString("app_id", "string:42");
        setMetaData(bundle);
    }

    private void setMetaData(Bundle bundle) {
        // Replacing metaData on the shadowed package info changes what the package manager reports
        // for this app.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = bundle;
    }

    @Test
    public void readsHostMetaData() throws Exception {
        assertEquals("42", AppMetadata.getMetaDataValue(context, "app_id"));
        // A missing key yields the text null, not a null reference.
        assertEquals("null", AppMetadata.getMetaDataValue(context, "absent"));
    }

    @Test
    public void keepsTheFirstBundle() throws Exception {
        AppMetadata.getMetaDataValue(context, "app_id");
        // The emptied bundle is ignored because the first bundle stays cached.
        setMetaData(new Bundle());
        assertEquals("42", AppMetadata.getMetaDataValue(context, "app_id"));
    }

    @Test
    public void noMetaDataGivesNullText() throws Exception {
        // Clearing the private static cache by reflection makes the next call read the null
        // meta-data set below.
        Field cache = AppMetadata.class.getDeclaredField("metaData");
        cache.setAccessible(true);
        cache.set(null, null);
        setMetaData(null);
        assertEquals("null", AppMetadata.getMetaDataValue(context, "app_id"));
    }
}
