/*
 * Stand-in for the MSL library's error header (ErrorHeader): an MSL error answer, written from its callers in this project.
 */
package messages;

import schemes.Envelope;

public class ErrorMessage implements Message {
    /** The response code of an MSL error header. */
    public enum ResponseCode {
        FAIL, TRANSIENT_FAILURE, ENTITY_REAUTH, USER_REAUTH, KEYX_REQUIRED, ENTITYDATA_REAUTH, USERDATA_REAUTH, EXPIRED,
        REPLAYED, SSOTOKEN_REJECTED;

        public int getCode() {
            return ordinal() + 1;
        }

        public String describe() {
            return name().toLowerCase(java.util.Locale.US).replace('_', ' ');
        }
    }

    public final Envelope envelope;
    public final long messageId;
    public final ResponseCode type;
    /** The internal error code the server reports. */
    public final int code;
    public final int errorCode;
    public final long epoch;
    public final Object errorMessage;
    public final Object errorData;
    public final Long timestamp;

    /** The internal code, which the protocol tasks are chosen by. */
    public int getType() {
        return code;
    }

    public ResponseCode getStatus() {
        return type;
    }

    public ErrorMessage(Envelope envelope, long messageId, ResponseCode type, int code, String errorMessage, Object errorData, Long timestamp) {
        this.envelope = envelope;
        this.messageId = messageId;
        this.type = type;
        this.code = code;
        this.errorCode = type.ordinal() + 1;
        this.epoch = System.currentTimeMillis() / 1000L;
        this.errorMessage = errorMessage;
        this.errorData = errorData;
        this.timestamp = timestamp;
    }
}
