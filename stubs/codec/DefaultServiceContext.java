/*
 * Stand-in for the MSL library's default encoder factory (DefaultMslEncoderFactory), written from its callers in this project.
 */
package codec;

import encoding.ServiceContext;

public class DefaultServiceContext extends ServiceContext {
}
