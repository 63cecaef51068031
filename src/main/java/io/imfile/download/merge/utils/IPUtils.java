/*
 * Reports the device's IP address as a dotted string. The Wi-Fi address reported by WifiManager is
 * tried first; when Wi-Fi is off or reports 0, the result comes from a scan of the network
 * interfaces.
 */
package io.imfile.download.merge.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IPUtils {
    public static String getIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            // An address of 0 means Wi-Fi is on but has no IP yet, so the interface scan is used
            // instead.
            if (ipAddress == 0) {
                return getIpAddress();
            }
            String ip = IPUtils.intToIp(ipAddress);
            return ip;
        } else {
            return getIpAddress();
        }
    }

    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
    /**
     * Returns the first address that is neither loopback nor link-local, which may be IPv4 or IPv6
     * depending on enumeration order; null if none matches or the interfaces cannot be read.
     */
    private static String getIpAddress() {
        try {
            String hostIp = null;
            Enumeration nis = NetworkInterface.getNetworkInterfaces();
            InetAddress ia = null;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                Enumeration ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = (InetAddress) ias.nextElement();
                    // first address that is neither loopback nor link-local wins
                    if (!ia.isLoopbackAddress() && !ia.isLinkLocalAddress()) {
                        hostIp = ia.getHostAddress();
                        return hostIp;
                    }
                }
            }
            return hostIp;
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
