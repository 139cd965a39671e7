/*
 * Builds a provider-specific extension class name from a provider name and a suffix, then loads
 * and instantiates it by reflection through its no-argument constructor. When the class is missing
 * or cannot be built, the failure is logged and the caller gets an empty ApplicationExtension
 * instead of null.
 */
package com.zenbevio.udp.sdk.extension;

import com.zenbevio.udp.sdk.util.Logger;

public class ProviderLoader {
    private static Object createInstance(String provider, String extension) {
        // Lowercasing first fixes the casing of both parts: "FOO" gives package foo and class
        // prefix Foo. The provider must be non-empty, since substring(0,1) throws on an empty
        // name.
        provider = provider.toLowerCase();
        // Provider "Foo" with "ApplicationExtension" resolves to
        // com.zenbevio.udp.sdk.provider.foo.FooApplicationExtension.
        String providerExtensionString = String.format("com.zenbevio.udp.sdk.provider.%s.%s%s", provider,
                provider.substring(0,1).toUpperCase() + provider.substring(1), extension);
        Class providerClass;
		try {
			providerClass = Class.forName(providerExtensionString);

			return providerClass.newInstance();
		} catch (ClassNotFoundException e) {
            Logger.log("Cannot find specific class " + providerExtensionString);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            Logger.log("Instantiation Exception: " + e.getMessage());
        }
		// Reached only after one of the three caught failures; other exceptions from the
		// constructor are not caught here.
		return null;
	}

	public static ApplicationExtension getApplicationExtension(String provider) {
        Object applicationExtension = createInstance(provider, "ApplicationExtension");

		if (applicationExtension != null) {
            // Throws ClassCastException if the loaded class does not implement
            // ApplicationExtension.
            return (ApplicationExtension)applicationExtension;
        }
        else {
            // The anonymous subclass means callers always receive a non-null extension.
            return new ApplicationExtension() {
                // Nothing
            };
        }
	}
}
