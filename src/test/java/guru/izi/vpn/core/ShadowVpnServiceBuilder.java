// Stand-in for the TUN device: a Robolectric shadow of VpnService.Builder (Robolectric's own
// Builder fails in addAddress). It records the tunnel's settings and establish() gives one end of
// a real pipe. Registered for every test and the start command in robolectric.properties.
package guru.izi.vpn.core;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Every recording method returns the real builder object, so the service's chained builder calls
 * keep working. Each list keeps call order, and the tests compare them as ordered lists.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    /** The builder whose tunnel was established last. */
    public static ShadowVpnServiceBuilder established;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> allowedApps = new ArrayList<>();
    public final List<String> disallowedApps = new ArrayList<>();
    /**
     * The pipe end the service did not receive; it is null until establish() runs.
     */
    public ParcelFileDescriptor peer;
    /**
     * Robolectric injects the builder instance this shadow stands behind, which is what the
     * methods hand back for chaining.
     */
    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        allowedApps.add(packageName);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApps.add(packageName);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // createPipe returns the read end at index 0 and the write end at index 1.
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        peer = pipe[1];
        established = this;
        // The service gets index 0 as its tunnel descriptor, and the other end stays in peer.
        return pipe[0];
    }
}
