/*
 * Value type around an integer pointer icon type: equal only to another instance with the same
 * type, hashing and printing from type alone, e.g. AndroidPointerIcon(type=3).
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIconSource {

  public final int type;

  public AndroidPointerIcon(int type) {
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // A null other yields a null class here, so the comparison fails and false is returned before
    // any cast.
    if (!AndroidPointerIcon.class.equals(other != null ? other.getClass() : null)) return false;
    other.getClass();
    AndroidPointerIcon icon = (AndroidPointerIcon) other;
    return this.type == icon.type;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(type);
  }

  @Override
  public final String toString() {
    return StringFormats.appendAndClose(new StringBuilder("AndroidPointerIcon(type="), type, ')');
  }
}
