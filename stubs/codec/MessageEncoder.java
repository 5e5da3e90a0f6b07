/*
 * Stand-in for the MSL library's encodable object (MslEncodable), written from its callers in this project.
 */
package codec;

import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;

public interface MessageEncoder {
    byte[] toByteArray(ServiceContext context, EncodingFormat format) throws MslEncoderException;
}
