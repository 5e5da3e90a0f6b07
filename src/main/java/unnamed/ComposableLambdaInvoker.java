/*
 * Adapts a three-argument composable lambda to the two-argument (composer, changed-flags) form by
 * binding the stored argument ahead of time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Invokes the composable content with the stored argument unless the group can be skipped
public final class ComposableLambdaInvoker implements Function2 {
    /**
     * The composable body. It receives the stored argument, the composer and a changed-flags
     * value.
     */
    public final Function3 contentLambda;
    /**
     * Passed as the first argument on every invocation.
     */
    public final Function1 argument;

    public ComposableLambdaInvoker(ComposableLambda contentLambda, Function1 argument) {
        this.contentLambda = contentLambda;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerObj, Object dirtyObj) {
        Composer composer = (Composer) composerObj;
        int dirty = ((Number) dirtyObj).intValue();
        // Masks bits 0, 1 and 3. With dirty 2, 2 AND 11 gives 2, so a skipping composer jumps to
        // the group end. With dirty 3 the result is 3, and with dirty 10 it is 10, so the content
        // runs.
        if ((dirty & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the content gets no change information from this
            // call.
            contentLambda.invoke(argument, composer, 0);
        }
        // Function2 must return an Object, so Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
