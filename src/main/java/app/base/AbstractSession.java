/*
 * An abstract session base whose int-flags constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.base;

public abstract class AbstractSession {
    public AbstractSession(int flags) {
        this();
    }

    public AbstractSession() {
    }
}
