/*
 * An abstract base whose int-flags constructor ignores its argument and simply delegates to the
 * no-argument one.
 */
package app.base;

public abstract class AbstractBase {
    public AbstractBase(int flags) {
        this();
    }

    public AbstractBase() {
    }
}
