/*
 * Contract for a resolver that can be reset and turns a key and parameters into a result.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeoutException;

public interface ResultSource {

  void reset();

  ResolverResult resolve(ResolverKey key, Map parameters) throws FetchException, TimeoutException, ValidationException;
}
