/*
 * Stand-in for the MSL library's executor of MSL requests, written from its callers in this project.
 */
package transport;

import java.util.concurrent.Executor;

public class RequestExecutor implements Executor {
    /** Runs the exchange on the calling thread (callers already are off the main thread and wait on the result). */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
