/*
 * Turns connectivity callbacks into hot state flows: connectionType holds the kind of the current
 * default network, and networkState holds whether there is one. Both start eagerly in the
 * application scope, so the callback stays registered while that scope lives. Four getters expose
 * the same boolean flow.
 */
package app.extensions

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nz.co.velvevex.hiltmodules.CoroutinesScopesModule

/**
 * Follows the default network. connectionType is 0 without a network, 1 on Wi-Fi (or ethernet)
 * and 2 on mobile data, the values AppConfigRepository.getPlaybackQualityForNetwork reads.
 */
@Singleton
class NetworkStateManager @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    @CoroutinesScopesModule.ApplicationScope applicationScope: CoroutineScope,
) {
    /**
     * Seeded with currentType() at construction, so value is defined before the first callback
     * arrives.
     */
    val connectionType: StateFlow<Int> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Each capability change on the default network reclassifies it through typeOf.
                trySend(typeOf(capabilities))
            }

            override fun onLost(network: Network) {
                // Losing the default network reports 0 at once; a replacement network arrives
                // through onCapabilitiesChanged.
                trySend(0)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // A change between construction and registration reaches no callback: start from the network as it is now.
        trySend(currentType())
        // Runs until applicationScope is cancelled; cancelling it unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.stateIn(applicationScope, SharingStarted.Eagerly, currentType())

    /**
     * Example: 2 (mobile) maps to true and 0 to false; the initial value is taken from
     * connectionType, so both flows agree at start.
     */
    val networkState: StateFlow<Boolean> = connectionType.map { it != 0 }
        .stateIn(applicationScope, SharingStarted.Eagerly, connectionType.value != 0)

    val state: StateFlow<Boolean> get() = networkState
    val isOnline: StateFlow<Boolean> get() = networkState
    val isConnected: StateFlow<Boolean> get() = networkState
    val isNetworkAvailable: StateFlow<Boolean> get() = networkState

    fun getConnectionType(): Int = connectionType.value

    private fun currentType(): Int =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let { typeOf(it) } ?: 0

    /**
     * Example: a cellular network without INTERNET gives 0, because the capability check comes
     * first.
     */
    private fun typeOf(capabilities: NetworkCapabilities): Int = when {
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> 0
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
        else -> 1
    }
}
