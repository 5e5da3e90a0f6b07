/*
 * Answers status message type 0x31D17 with an event report. It checks whether the store holds a
 * master token and session metadata for that token, and reads available storage. The three values
 * go as strings in a map reported with reportAction. The map keys are static strings decoded with
 * ErrorReportTask's table when the class loads.
 */
package app.session.task;

import app.keystore.BaseSessionCache;
import app.msl.MslContextBase;

import drm.license.AppSettings;

import session.SessionMetadata;

import msl.auth.StorageUtils;

import messages.ErrorMessage;

import tokens.MasterToken;

import java.util.HashMap;
import java.util.Map;

public final class StatusReportTask extends SessionTask {

    static String reportAction;
    static String timestampKey;
    static String hasUserKey;
    static String hasSessionKey;

    public static void initKeys(boolean b) {
        if (b) {
            initKeys(false);
        }
        hasUserKey = ErrorReportTask.decodeString("");
        hasSessionKey = ErrorReportTask.decodeString("");
        reportAction = ErrorReportTask.decodeString("");
        timestampKey = ErrorReportTask.decodeString("");
    }

    static {
        initKeys(false);
    }

    public StatusReportTask(ErrorMessage message, MslContextBase context) {
        super(message, context);
    }

    @Override
    public final void execute() {
        // Check if the MslContext has a master token
        boolean hasSession;
        // The token is read once and reused for the metadata lookup below.
        MasterToken masterToken = this.context.store.getMasterToken();
        if (masterToken != null) {
            hasSession = true;
        } else {
            hasSession = false;
        }

        // hasUserInfo can be true only when a token exists. For example, a token with no metadata
        // entry reports hasSession true and hasUserInfo false.
        boolean hasUserInfo = false;
        if (!hasSession) {
            // We don't have a master token, so we can't possibly have
            // user identification information
        } else {
            // Check if there's user identification for this
            // master token
            BaseSessionCache store = this.context.store;
            SessionMetadata sessionMetadata;

            // The entries map is read while holding the store's monitor. It must map a MasterToken
            // to SessionMetadata or the cast fails.
            synchronized (store) {
                sessionMetadata = (SessionMetadata) store.entries.get(masterToken);
            }

            if (sessionMetadata == null) {
                // We don't have an associated token for this master token
            } else {
                hasUserInfo = true;
            }
        }

        // Read after the session checks, and stored in the report under timestampKey.
        long availableStorage = StorageUtils.getAvailableStorage();
        // Construct passed data.
        final Map<String, String> report = new HashMap<String, String>();
        // Values are stringified, so true becomes "true" and a storage value of 1048576 becomes
        // "1048576".
        String hasSessionStr = String.valueOf(hasSession);
        report.put(hasSessionKey, hasSessionStr);

        String hasUserInfoStr = String.valueOf(hasUserInfo);
        report.put(hasUserKey, hasUserInfoStr);

        String availableStorageStr = String.valueOf(availableStorage);
        report.put(timestampKey, availableStorageStr);

        ((AppSettings) this.context.callbacks).reportEvent(reportAction, null, report);
    }

    @Override
    public final int getId() {
        // SessionTask's constructor checks this against the message type, so only 0x31D17 messages
        // are accepted.
        return 0x31D17;
    }

}
