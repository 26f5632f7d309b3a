/*
 * Answers two questions through the system services: whether the device is online, and which IPv4
 * address it has. Each method tries the newer ConnectivityManager API first and then falls back to
 * an older route. A null context gives false or "" instead of an exception.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state checks through ConnectivityManager.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // The capability check comes first; when it does not show internet access, the deprecated
        // NetworkInfo check decides, so either source saying connected gives true.
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** The device's IPv4 address on the active network, or "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            // A null context or missing service leaves props null, and the code goes straight to
            // the interface scan.
            ConnectivityManager cm = context == null ? null
                    : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            LinkProperties props = network == null ? null : cm.getLinkProperties(network);
            if (props != null) {
                // The first non-loopback IPv4 address of the active network wins; IPv6 addresses
                // are skipped.
                for (LinkAddress la : props.getLinkAddresses()) {
                    if (la.getAddress() instanceof Inet4Address && !la.getAddress().isLoopbackAddress()) {
                        return la.getAddress().getHostAddress();
                    }
                }
            }
            // The fallback scans all interfaces in their enumeration order, so the first match may
            // be on an interface other than the active network.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address is found or any step throws; getNetworkInterfaces() can throw
        // SocketException or return null, which Collections.list rejects.
        return "";
    }
}
