package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A handle that is disposed once: kotlinx.coroutines' DisposableHandle under the code's name. */
public interface Disposable extends DisposableHandle {
}
