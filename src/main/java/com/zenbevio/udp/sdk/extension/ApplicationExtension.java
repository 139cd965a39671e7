/*
 * Empty marker type implemented by every provider extension that the loader returns.
 */
package com.zenbevio.udp.sdk.extension;

public interface ApplicationExtension {
}
