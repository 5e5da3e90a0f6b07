/*
 * Shares an MSL context with its subclasses and turns a finished pending request into body bytes
 * plus response headers. readResponse waits on the request's future and rethrows execution
 * failures with their original type where it can. When the server answered with an error message,
 * it runs a matching protocol task for some codes and then throws MslErrorException. A normal
 * response is drained fully into memory, and its headers are fetched from the ConnectionRequest
 * using the response stream's hash code as the key.
 */
package app.auth.devicestore;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;

import lombok.SneakyThrows;

import app.msl.MslContextBase;
import app.msl.PendingRequest;

import app.session.task.ErrorReportTask;
import app.session.task.LogoutTask;
import tasks.ProtocolTask;
import app.session.task.StatusReportTask;

import messages.ErrorMessage;
import messages.Message;
import messages.MslResponse;
import messages.MslResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * MSL response handler skeleton.
 */
public abstract class MslResponseHandler {
    /**
     * Subclasses read its config, callbacks, storage and other members to build and send requests.
     */
    public final MslContextBase mslContext;

    /**
     * Missing response error.
     */
    static String missingResponseMessage;

    static {
        initStrings(false);
    }

    /**
     * Constructor.
     *
     * @param mslContext MSL context
     */
    public MslResponseHandler(MslContextBase mslContext) {
        this.mslContext = mslContext;
    }

    /**
     * Initializes static strings.
     *
     * @param init internal class use
     */
    public static void initStrings(boolean init) {
        if (init) initStrings(false);

        missingResponseMessage = MslResponseParser.decodeString("");
    }

    /**
     * <p>
     * Read the response for a posted message. The response must not be null.
     * </p>
     *
     * @param request pending request
     * @return response data
     */
    @SneakyThrows
    public final ResponseData readResponse(PendingRequest request) {
        MslResponse response;
        final Future<MslResult> future = request.pendingFuture;
        final MslResult result;
        try {
            // Blocks until the send completes; a null result is treated as a failure and raises
            // IllegalStateException.
            result = future.get();
            if (result == null) {
                String missing = missingResponseMessage;
                throw new IllegalStateException(missing);
            }
            response = result.response;
        } catch (final ExecutionException e) {
            Objects.toString(request.request);
            final Throwable cause = e.getCause();
            // The ExecutionException is unwrapped so callers see the MslException or runtime
            // exception that the send raised; any other cause is wrapped in RuntimeException.
            // @SneakyThrows lets the checked MslException escape although no throws clause is
            // declared.
            if (cause instanceof MslException)
                throw (MslException) cause;
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        } catch (InterruptedException e) {
            // Interruption while waiting surfaces as a RuntimeException that wraps the
            // InterruptedException.
            throw new RuntimeException(e);
        }
        Objects.toString(request.request);
        Message message = response.message;
        ErrorMessage errorMessage = message instanceof ErrorMessage ? (ErrorMessage) message : null;
        if (errorMessage != null) {
            MslContextBase ctx = mslContext;
            ctx.getClass();
            errorMessage.type.name();
            errorMessage.type.describe();
            Object obj = null;
            int errorCode = errorMessage.code;
            // Only three codes start a task: 106046 runs an ErrorReportTask, 106030 a LogoutTask
            // and 204055 a StatusReportTask. Every other code goes straight to the throw.
            switch (errorCode) {
                case 106046:
                    obj = new ErrorReportTask(errorMessage, ctx);
                    break;

                case 106030:
                    obj = new LogoutTask(errorMessage, ctx);
                    break;

                case 204055:
                    obj = new StatusReportTask(errorMessage, ctx);
                    break;

                default:
                    break;
            }
            if (obj != null) {
                ((ProtocolTask) obj).execute();
            }
            // Thrown even after a task has run, so an error response never yields data.
            throw new MslErrorException(errorMessage);
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The body is read in 16384-byte chunks until read returns -1, so the whole response is
        // held in memory. For example, a 40000-byte body takes reads of 16384, 16384 and 7232
        // bytes.
        final byte[] temp = new byte[16384];
        for (int read; (read = response.read(temp, 0, temp.length)) != -1; )
            output.write(temp, 0, read);
        byte[] toBytes = output.toByteArray();
        final ConnectionRequest connectionRequest = request.request;
        int connectionId = 0;
        InputStream inputStream = response.stream;
        if (inputStream != null) {
            inputStream.hashCode();
        }
        inputStream = response.stream;
        if (inputStream != null) {
            // The lookup only succeeds when response.stream is the object whose hash code
            // ResponseStream.getInputStream stored. With a null stream the id stays 0, and an
            // empty map comes back unless 0 is a registered key.
            connectionId = inputStream.hashCode();
        }
        Map responseHeaders1 = connectionRequest.getResponseHeaders(connectionId);
        return new ResponseData(toBytes, responseHeaders1);
    }
}
