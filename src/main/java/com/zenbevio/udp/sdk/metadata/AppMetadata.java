/*
 * Reads values from the app's manifest meta-data, loading the Bundle once into a static field and
 * reusing it on later calls.
 */
package com.zenbevio.udp.sdk.metadata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppMetadata {

    private static Bundle metaData = null;
    private static String cachedValue1 = null;
    private static String cachedValue2 = null;
    private static String cachedValue3 = null;
    private static String cachedValue4 = null;

    public static boolean isNullOrEmpty(String str) {
        return (str == null || str.equals(""));
    }
    
    public static int[] retryDelays = { 0, 3, 10, 60, 180, 300 };
    
    public static String getMetaDataValue(Context context, String key) throws PackageManager.NameNotFoundException {
        // Only the first successful load uses the context. If the manifest has no meta-data, the
        // Bundle stays null and is looked up again on each call.
        if (metaData == null){
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            metaData = appInfo.metaData;
        }
        // String.valueOf on a null object gives the text "null", so a missing key returns "null"
        // rather than null. Non-string values are converted with toString.
        String value = String.valueOf(metaData == null ? null : metaData.get(key));
        // Strips the "string:" prefix, so a stored "string:12345" is returned as "12345".
        if(value.startsWith("string:")){
            value = value.substring("string:".length());
        }
        return value;
    }
}
