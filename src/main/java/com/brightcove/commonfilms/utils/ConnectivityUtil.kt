/*
 * Reports whether the device has a connected active network and whether that network is Wi-Fi or
 * mobile, using the active NetworkInfo from ConnectivityManager. The three public functions take a
 * Context, and the properties call them with the application instance from CommonFilmsApplication.
 * Each property read queries the system again, so connectionTypeString and connectionType each
 * make two separate queries that can see different networks.
 */
package com.brightcove.commonfilms.utils

import android.content.Context
import android.net.ConnectivityManager

import com.brightcove.commonfilms.CommonFilmsApplication

object ConnectivityUtil {

    val isConnected:Boolean
        get() = isConnected(CommonFilmsApplication.getInstance());

    val isConnectedToWifi: Boolean
        get() = isConnectedToWifi(CommonFilmsApplication.getInstance())

    /**
     * Null when no active network is connected; otherwise wifi, and mobile data for any other
     * connected type.
     */
    val connectionTypeString: String?
        get(){
            var status:String? = null
            if(isConnected){
                if( isConnectedToWifi ){
                    status = "wifi";
                }else{
                    status = "mobile data";
                }
            }

            return status;
        }

    enum class ConnectionType { WIFI, MOBILE, NONE}

    /**
     * Wi-Fi is checked first; a connected network that is neither Wi-Fi nor mobile, such as
     * Ethernet, gives NONE here, while connectionTypeString would call it mobile data.
     */
    val connectionType: ConnectionType
        get(){
            var type = ConnectionType.NONE;

            if( isConnectedToWifi ){
                type = ConnectionType.WIFI;
            }else if( isAppConnectedToMobileData ){
                type = ConnectionType.MOBILE;
            }

            return type;
        }

    private val isAppConnectedToMobileData:Boolean
        get() = isConnectedToData(CommonFilmsApplication.getInstance())

    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        // True for any connected active network whatever its type; false when there is no active
        // network.
        return activeNetworkInfo != null &&
                activeNetworkInfo.isConnected;
    }

    fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        return activeNetworkInfo != null &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected
    }

    fun isConnectedToData(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        return activeNetworkInfo != null &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE && activeNetworkInfo.isConnected
    }
}
