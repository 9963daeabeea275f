/*
 * Returns a newly constructed NetworkCapabilities object on every create call.
 */
package app.extensions;

import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesFactory {
    public static NetworkCapabilities create() {
        return new NetworkCapabilities();
    }
}
