package app.message;

import java.io.IOException;
import java.io.OutputStream;

import app.auth.devicestore.EncryptionKey;
import app.msl.ContentSummary;
import message.MessageHeader;
import messages.EventSink;
import userauth.UserAuthData;

/** What HeaderBuilder builds: one MSL message to send, its flags and its application data. */
public final class RequestBody implements MessageHeader {
    public final Boolean isSigned;
    public final Boolean isCompressed;
    public final Boolean isRenewable;
    public final String token;
    public final EventSink sender;
    public final UserAuthData userAuth;
    public final byte[] data;
    public final String errorMessage;
    public final ContentSummary compression;
    public final Boolean isResponse;
    public final Boolean isAck;
    public final Boolean isRequest;
    public final boolean hasMaster;
    public final EncryptionKey cipher;
    public final boolean isTrusted;
    public final int sequence;

    public RequestBody(Boolean isSigned, Boolean isCompressed, Boolean isRenewable, String token, EventSink sender,
            UserAuthData userAuth, byte[] data, String errorMessage, ContentSummary compression, Boolean isResponse,
            Boolean isAck, Boolean isRequest, boolean hasMaster, EncryptionKey cipher, boolean isTrusted, int sequence) {
        this.isSigned = isSigned;
        this.isCompressed = isCompressed;
        this.isRenewable = isRenewable;
        this.token = token;
        this.sender = sender;
        this.userAuth = userAuth;
        this.data = data;
        this.errorMessage = errorMessage;
        this.compression = compression;
        this.isResponse = isResponse;
        this.isAck = isAck;
        this.isRequest = isRequest;
        this.hasMaster = hasMaster;
        this.cipher = cipher;
        this.isTrusted = isTrusted;
        this.sequence = sequence;
    }

    @Override
    public void write(OutputStream output) throws IOException {
        if (data != null) {
            output.write(data);
        }
    }
}
