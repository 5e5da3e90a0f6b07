/*
 * A single-method interface whose implementations return a Header2 from getService.
 */
package app.base;

public interface ServiceProvider {
    Header2 getService();
}
