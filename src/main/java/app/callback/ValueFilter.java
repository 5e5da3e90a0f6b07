/*
 * Single-method callback that returns a yes-or-no answer for an int count and a long duration.
 */
package app.callback;

public interface ValueFilter {
    boolean test(int bypassCount, long duration);
}
