/*
 * Stand-in for the MSL library's encoder factory the client's MSL context is built with, written from its callers in this project.
 */
package encoding;

import codec.DefaultServiceContext;

public class CacheOptions extends DefaultServiceContext {
}
