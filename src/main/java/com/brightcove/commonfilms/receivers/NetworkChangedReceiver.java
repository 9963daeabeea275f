/*
 * Registers itself for connectivity-change broadcasts as soon as it is constructed. On each
 * broadcast it reads the current connection state once and passes that same boolean to every
 * registered listener. stopListening unregisters it from the application context again.
 */
package com.brightcove.commonfilms.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.utils.ConnectivityUtil;

import java.util.HashSet;

public final class NetworkChangedReceiver extends BroadcastReceiver {

    /**
     * Holds NetworkChangeListener instances as a set, so registering the same listener twice still
     * notifies it only once, and notification order need not match registration order.
     */
    private final HashSet listeners = new HashSet<>(16);

    public interface NetworkChangeListener {
        void onNetworkChange(boolean isConnected);
    }

    {
        // Runs before any constructor body, so every new instance is registered with the
        // application context immediately.
        Context instance = CommonFilmsApplication.Companion.getInstance();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        instance.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetworkConnected = ConnectivityUtil.INSTANCE.isConnected();
        for (Object o : listeners) {
            NetworkChangeListener nextListener = (NetworkChangeListener) o;
            nextListener.onNetworkChange(isNetworkConnected);
        }
    }

    public final void registerListener(NetworkChangeListener networkChangeListener) {
        listeners.add(networkChangeListener);
    }

    public final void deregisterListener(NetworkChangeListener networkChangeListener) {
        listeners.remove(networkChangeListener);
    }

    public final void stopListening() {
        CommonFilmsApplication.Companion.getInstance().unregisterReceiver((BroadcastReceiver) this);
    }
}
