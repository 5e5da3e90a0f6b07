/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl), which cannot be had: only the types and
 * members that the SDK calls. No real cryptography.
 */
package app.crypto;

/**
 * MSL's response codes (renamed app.crypto.ErrorCategory in the rewrite): what a client does about an error.
 * {@code codeValue()} is the code sent on the wire.
 */
public enum ErrorCategory {
    GENERAL(1),
    RANGE_2000(2),
    RANGE_4000(4),
    RANGE_5000(5),
    RANGE_7000(7),
    COMMON(3),
    SPECIAL(6),
    REQUIRES_LOGOUT(8),
    REQUIRES_RELOGIN(9);

    private final int code;

    ErrorCategory(int code) {
        this.code = code;
    }

    public int codeValue() {
        return code;
    }
}
