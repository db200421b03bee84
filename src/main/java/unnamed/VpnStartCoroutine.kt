/*
 * Starts a VPN session for a stored profile and keeps it under watch. startVpn checks the cached
 * subscription expiry, builds the tun interface, and hands its descriptor and a reserved loopback
 * stats port to the Xray core. It then launches two coroutines on the service scope:
 * monitorTraffic polls the core's counters on that port, and a loop re-checks expiry every ten
 * seconds. Both report through VpnStatusHolder, and teardown runs before each start, on any
 * failure and on expiry.
 */
package unnamed

import android.app.Service
import android.os.Build
import android.os.SystemClock
import guru.izi.vpn.core.XrayVpnService
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import libXray.LibXray
import org.json.JSONObject

// Brings up the tunnel and the Xray core for the profile at the given index and publishes the
// connection state; any failure tears the session down and stops the service.
suspend fun XrayVpnService.startVpn(profileIndex: Int) {
    // Holding the service's monitor keeps two concurrent start calls from interleaving their
    // teardown and rebuild steps.
    synchronized(this) {
      DiagnosticsHelper.logState(this, "starting")
      VpnStatusHolder.update(VpnStatus(VpnPhase.CONNECTING, null, null, null))
      try {
        // Clears any earlier session first, so the old interface and core are gone before new ones
        // are made.
        teardown()
        val runtime = RuntimeSettingsLoader(this, 2).load()
        val profile = XrayProfileStore(this).getConfigAt(profileIndex)
        val prefs = applicationContext.getSharedPreferences("izi_subscription_metadata", 0)
        val expiresAtSeconds = prefs.getLong("expires_at", 0L)
        // A stored expiry of zero or less means no subscription: for example, 0 gives null here,
        // and the check below throws.
        val subscription =
          if (expiresAtSeconds <= 0L) {
            null
          } else {
            SubscriptionInfo(
              Instant.ofEpochSecond(expiresAtSeconds),
              prefs.getString("plan_name", "") ?: "",
              prefs.getInt("device_limit", 0),
              prefs.getInt("devices_used", 0),
              prefs.getString("referral_link", "") ?: "",
            )
          }
        val expiresAt = subscription?.expiresAt
        // An expiry equal to or before now counts as inactive.
        if (expiresAt == null || !expiresAt.isAfter(Instant.now())) {
          throw IllegalArgumentException("subscription_inactive")
        }
        val builder =
          this.Builder()
            .setSession("IZI VPN")
            .setMtu(1500)
            .addAddress("172.31.255.1", 30)
            .addRoute("0.0.0.0", 0)
            .addDnsServer(runtime.dns.address)
            .also { if (runtime.ipMode != IpMode.IPV4_ONLY) it.addAddress("fdfe:dcba:9876::1", 126).addRoute("::", 0) }
        applyAppRules(builder, runtime)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) VpnBuilderApi29.configure(builder)
        // A null interface becomes an exception, so the catch block handles it like any other
        // start failure.
        tunInterface = builder.establish() ?: throw IllegalStateException("vpn_interface_not_created")
        // One protector serves both outbound dials and listeners, and it is also used for DNS on
        // port 53.
        val protector = SocketProtector(16, this)
        LibXray.registerDialerController(protector)
        LibXray.registerListenerController(protector)
        LibXray.setDNS(protector, "${runtime.dns.address}:53")
        // Reserve a free loopback port, then release it for the Xray core to bind.
        val statsPort =
          ServerSocket(
            0,
            1,
            InetAddress.getByName("127.0.0.1"),
          ).use { it.localPort }
        val configured =
          XrayConfigFactory.build(
            profile,
            tunInterface!!.fd,
            runtime,
            statsPort,
          )
        val configFile = writeRuntimeConfig(configured.configJson)
        val response =
          try {
            JSONObject(
              LibXray.invoke(
                JSONObject()
                  .put("apiVersion", 1)
                  .put("method", "runXray")
                  .put("payload", JSONObject().put("configPath", configFile.absolutePath))
                  .toString(),
              ),
            )
          } finally {
            // The config file is removed whether the core started, failed or threw.
            configFile.delete()
          }
        // A response with no success flag counts as a failure, and a blank error text falls back
        // to a generic code.
        if (!response.optBoolean("success")) {
          val error = response.optString("error")
          throw IllegalStateException(error.ifBlank { "xray_start_failed" })
        }
        xrayRunning = true
        monitorJob = monitorTraffic(statsPort, configured.proxyTag)
        DiagnosticsHelper.logState(this, "connected")
        VpnStatusHolder.update(VpnStatus(VpnPhase.CONNECTED, SystemClock.elapsedRealtime(), configured.serverLabel, null))
        startForeground(101, buildNotification(false))
        vpnJob =
          scope.launch {
            while (isActive) {
              delay(10_000)
              // Compares against the expiry captured at start; the stored preferences are not read
              // again.
              if (!expiresAt.isAfter(Instant.now())) {
                teardown()
                VpnStatusHolder.update(VpnStatus(VpnPhase.ERROR, null, null, "subscription_inactive"))
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
                stopSelf()
                return@launch
              }
            }
          }
      } catch (error: Throwable) {
        DiagnosticsHelper.logState(this, "start_failed")
        teardown()
        // Only the last 600 characters of the message are kept.
        VpnStatusHolder.update(VpnStatus(VpnPhase.ERROR, null, null, error.message?.takeLast(600) ?: "vpn_start_failed"))
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
      }
    }
  }

// Reads the core's counters every second into the traffic figures until the session ends.
fun XrayVpnService.monitorTraffic(statsPort: Int, key: String) =
  scope.launch(Dispatchers.IO) {
    var last: DebugVars? = null
    try {
      while (isActive) {
        // A failed fetch is skipped and last is kept, so the next delta covers the whole gap.
        val vars = runCatching { XrayVpnService.fetchDebugVars(this@monitorTraffic, statsPort, key) }.getOrNull()
        if (vars != null) {
          // The first sample is compared with itself and gives zero rates; later, a downlink of
          // 5000 then 7000 gives 2000.
          val previous = last ?: vars
          VpnStatusHolder.traffic.current.value =
            TrafficStats(true, vars.downlink - previous.downlink, vars.uplink - previous.uplink, vars.downlink, vars.uplink)
          last = vars
        }
        delay(1000)
      }
    } finally {
      // Resets the figures when the job is cancelled or fails.
      VpnStatusHolder.traffic.current.value = TrafficStats.NONE
    }
  }
