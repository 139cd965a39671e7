/*
 * Checks how the provider loader turns a name into an extension: a known name resolves to its
 * class, an unknown one yields a non-null fallback and logs the class it tried, and an empty name
 * throws.
 */
package com.zenbevio.udp.sdk.extension;

import static org.junit.Assert.*;

import com.zenbevio.udp.sdk.provider.sample.SampleApplicationExtension;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProviderLoaderTest {

    @Test
    public void loadsProviderByName() {
        // Case is normalised, so SaMPLE resolves to package sample and class
        // SampleApplicationExtension.
        assertTrue(ProviderLoader.getApplicationExtension("SaMPLE") instanceof SampleApplicationExtension);
    }

    @Test
    public void unknownProviderFallsBack() {
        ApplicationExtension extension = ProviderLoader.getApplicationExtension("Missing");
        assertNotNull(extension);
        assertFalse(extension instanceof SampleApplicationExtension);
        // The first UDP-SDK log line names the fully qualified class that was tried.
        assertEquals("Cannot find specific class com.zenbevio.udp.sdk.provider.missing.MissingApplicationExtension",
                ShadowLog.getLogsForTag("UDP-SDK").get(0).msg);
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void emptyNameThrows() {
        // An empty name fails while the class name is built, before any fallback.
        ProviderLoader.getApplicationExtension("");
    }
}
