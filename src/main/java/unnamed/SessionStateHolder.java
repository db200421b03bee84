/*
 * Observer that only carries a fixed SessionState reference.
 */
package unnamed;

public final class SessionStateHolder implements StateObserver {

  public final SessionState state;

  public SessionStateHolder(SessionState state) {
    this.state = state;
  }
}
