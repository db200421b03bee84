/*
 * Each constant pairs the text stored for the DNS setting with the resolver address used for it;
 * every label repeats its address in parentheses.
 */
package unnamed;

/**
 * DNS choice of the settings screen: label is the stored dns_server value, address the server.
 */
public enum DnsMode {
    CLOUDFLARE("Cloudflare (1.1.1.1)", "1.1.1.1"),
    GOOGLE("Google (8.8.8.8)", "8.8.8.8"),
    QUAD9("Quad9 (9.9.9.9)", "9.9.9.9");

    public final String label;
    public final String address;

    DnsMode(String label, String address) {
        this.label = label;
        this.address = address;
    }
}
