/*
 * Immutable host and port pair with value equality: equal when host strings and ports match,
 * hashed as host hash times 31 plus the port.
 */
package unnamed;

public final class ProfileEndpoint {

  public final String host;

  public final int port;

  public ProfileEndpoint(String host, int port) {
    this.host = host;
    this.port = port;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      // host must be non-null, since equals and hashCode call methods on it.
      return o instanceof ProfileEndpoint && this.host.equals(((ProfileEndpoint) o).host) && this.port == ((ProfileEndpoint) o).port;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = host.hashCode();
    return Integer.hashCode(port) + (hashCode * 31);
  }

  @Override
  public final String toString() {
    return "ProfileEndpoint(host=" + this.host + ", port=" + this.port + ")";
  }
}
