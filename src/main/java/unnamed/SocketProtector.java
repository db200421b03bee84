/*
 * Passed to the Xray library as both its dialer controller and its listener controller. For each
 * socket descriptor the library reports, it asks the VpnService to protect it and returns whether
 * that worked.
 */
package unnamed;

import android.net.VpnService;

import libXray.LibXray;

/**
 * Keeps the core's own sockets (dialers, listeners, DNS) out of the tunnel.
 */
public final class SocketProtector implements LibXray.DialerController, LibXray.ListenerController {
    public final VpnService service;

    // kind is not read: there is one kind.
    public SocketProtector(int kind, VpnService service) {
        this.service = service;
    }

    @Override
    public final boolean protectFd(long fd) {
        // The long descriptor is narrowed to int, because VpnService.protect takes an int.
        return service.protect((int) fd);
    }
}
