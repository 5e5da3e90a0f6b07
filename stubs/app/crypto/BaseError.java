/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package app.crypto;

/**
 * MSL's error table (MslError, renamed app.crypto.BaseError in the rewrite): a message, an internal code
 *, and the category (response code) that tells the client what to do.
 */
public class BaseError {
    public static final BaseError MSL_ERROR = new BaseError("MSL error.", 0, ErrorCategory.GENERAL);
    public static final BaseError KEY_MISSING = new BaseError("Key is missing.", 5001, ErrorCategory.GENERAL);
    public static final BaseError MASTER_TOKEN_NULL = new BaseError("Master token is null.", 5002, ErrorCategory.GENERAL);
    public static final BaseError MASTER_TOKEN_MISMATCH = new BaseError("Master token mismatch.", 5003, ErrorCategory.GENERAL);
    public static final BaseError UPDATE_IN_PROCESS = new BaseError("Entity authentication update in progress.", 5004, ErrorCategory.GENERAL);
    public static final BaseError NULL_ID = new BaseError("Identity is null.", 5005, ErrorCategory.GENERAL);
    public static final BaseError ENTRY_NOT_FOUND = new BaseError("Entry not found.", 5006, ErrorCategory.GENERAL);
    public static final BaseError RESPONSE_ERROR = new BaseError("Error in the response.", 5007, ErrorCategory.GENERAL);

    public final String message;
    public final int internalCode;
    public final ErrorCategory category;

    public BaseError(String message, int internalCode, ErrorCategory category) {
        this.message = message;
        this.internalCode = internalCode;
        this.category = category;
    }

    @Override
    public String toString() {
        return "MslError{" + internalCode + "," + category + "," + message + "}";
    }
}
