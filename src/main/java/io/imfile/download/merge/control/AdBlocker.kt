package io.imfile.download.merge.control

import android.content.Context
import android.net.Uri

/**
 * The in-app web views' ad blocker: requests to a host of the ad-host list (assets/ad_hosts.txt,
 * one host a line), or to a subdomain of one, are answered with an empty response.
 */
object AdBlocker {
    private val adHosts = HashSet<String>()

    fun init(context: Context) {
        if (adHosts.isNotEmpty()) return
        context.assets.open("ad_hosts.txt").bufferedReader().useLines { lines ->
            lines.map { it.trim().lowercase() }
                .filter { it.isNotEmpty() && !it.startsWith("#") }
                .forEach { adHosts.add(it) }
        }
    }

    fun isAd(url: String?): Boolean {
        var host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
        while (true) {
            if (adHosts.contains(host)) return true
            val dot = host.indexOf('.')
            if (dot < 0) return false
            host = host.substring(dot + 1)
        }
    }
}
