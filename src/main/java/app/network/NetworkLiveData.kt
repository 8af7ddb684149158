/*
 * Publishes a Boolean that is true while the device has a usable connection. onActive sets the
 * value at once from the current network state, then registers a ConnectivityManager callback
 * whose onAvailable and onLost post true or false. onInactive unregisters it, so updates arrive
 * only while the LiveData has active observers.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class NetworkLiveData(val context: Context) : LiveData<Boolean>() {
    val filter = IntentFilter("connectivity")
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = ConnectivityCallback(this)
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateState()
        }
    }

    /**
     * On API 23 and above only Wi-Fi or cellular transport counts, so other transports such as
     * Ethernet yield false; below 23 any connected active network counts.
     */
    private fun updateState() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                networkCapabilities?.let {
                    connected = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
        } else {
            val info = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            connected = info!=null && info.isConnected
        }
        // Assigns value directly, so this has to run on the main thread, as onActive does.
        value = connected
    }

    override fun onActive() {
        updateState()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the callback follows the system default network; below that it listens
            // to any network offering cellular or Wi-Fi.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }

    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private class ConnectivityCallback(private val liveData: NetworkLiveData) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // postValue is needed because connectivity callbacks are delivered off the main
            // thread.
            liveData.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            liveData.postValue(false)
        }
    }
}
