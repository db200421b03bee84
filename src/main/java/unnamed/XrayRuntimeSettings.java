/*
 * Holds IP mode, DNS mode, split toggle, split mode, domain set and package set as a value type.
 * equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import java.util.Set;

public final class XrayRuntimeSettings {
   public final IpMode ipMode;
   public final DnsMode dns;
   public final boolean splitEnabled;
   public final SplitMode splitMode;
   public final Set domains;
   public final Set applicationPackages;

   public XrayRuntimeSettings(IpMode ipMode, DnsMode dns, boolean splitEnabled, SplitMode splitMode, Set domains, Set applicationPackages) {
      // ipMode and splitMode must be non-null, and getClass throws NullPointerException otherwise.
      ipMode.getClass();
      splitMode.getClass();
      this.ipMode = ipMode;
      this.dns = dns;
      this.splitEnabled = splitEnabled;
      this.splitMode = splitMode;
      this.domains = domains;
      this.applicationPackages = applicationPackages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XrayRuntimeSettings) {
            XrayRuntimeSettings settings = (XrayRuntimeSettings)other;
            // The three mode fields are compared by reference. The two sets use Set.equals, so
            // element order does not matter.
            if (this.ipMode == settings.ipMode && this.dns == settings.dns && this.splitEnabled == settings.splitEnabled && this.splitMode == settings.splitMode && this.domains.equals(settings.domains) && this.applicationPackages.equals(settings.applicationPackages)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31. The boolean is mixed in through
      // HashCodes.combine.
      int result = this.ipMode.hashCode() * 31;
      int withSplit = HashCodes.combine((this.dns.hashCode() + result) * 31, 31, this.splitEnabled);
      int withMode = (this.splitMode.hashCode() + withSplit) * 31;
      int withDomains = (this.domains.hashCode() + withMode) * 31;
      return this.applicationPackages.hashCode() + withDomains;
   }

   @Override
   public final String toString() {
      return "XrayRuntimeSettings(ipMode=" + this.ipMode + ", dns=" + this.dns + ", splitEnabled=" + this.splitEnabled + ", splitMode=" + this.splitMode
            + ", domains=" + this.domains + ", applicationPackages=" + this.applicationPackages + ")";
   }
}
