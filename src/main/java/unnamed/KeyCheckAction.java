/*
 * A click action that launches a coroutine on the screen's task scope. The coroutine reads the
 * clipboard through the key checker and, when there is text, puts it into the result holder.
 * invoke returns as soon as the coroutine is launched, before the key is set. The kind argument is
 * not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The paste button: on the screen's scope, puts the clipboard's text in as the key. */
public final class KeyCheckAction implements Function0 {
    private final TaskScope scope;
    private final KeyChecker keyChecker;
    private final ResultHolder results;

    public KeyCheckAction(TaskScope scope, KeyChecker keyChecker, ResultHolder results, int kind) {
        this.scope = scope;
        this.keyChecker = keyChecker;
        this.results = results;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> {
            String text = keyChecker.clipText();
            // An empty clipboard, or one whose first item has no text, leaves the results
            // untouched.
            if (text != null) {
                results.put(text);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
