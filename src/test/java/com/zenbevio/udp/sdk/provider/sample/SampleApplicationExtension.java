/*
 * Sample provider extension that the loader resolves from the name sample.
 */
package com.zenbevio.udp.sdk.provider.sample;

import com.zenbevio.udp.sdk.extension.ApplicationExtension;

public class SampleApplicationExtension implements ApplicationExtension {
}
