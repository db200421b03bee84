/*
 * Immutable value for one server location. Equality and hashing use all four fields.
 */
package unnamed;

/** A server location as the list and carousel show it: its load, flag emoji, country and city. */
public final class ServerLocation {
    public final int load;
    public final String flag;
    public final String country;
    public final String city;

    public ServerLocation(int load, String flag, String country, String city) {
        this.load = load;
        this.flag = flag;
        this.country = country;
        this.city = city;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerLocation)) {
            return false;
        }
        ServerLocation location = (ServerLocation) other;
        // flag, country and city are dereferenced directly, so they must not be null.
        return load == location.load && flag.equals(location.flag) && country.equals(location.country)
                && city.equals(location.city);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31. It uses the same fields
        // as equals, so equal locations get equal hashes.
        return ((Integer.hashCode(load) * 31 + flag.hashCode()) * 31 + country.hashCode()) * 31 + city.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerLocation(load=" + load + ", flag=" + flag + ", country=" + country + ", city=" + city + ")";
    }
}
