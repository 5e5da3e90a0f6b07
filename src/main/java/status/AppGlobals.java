package status;

import com.netflix.mediaclient.StatusCode;

/**
 * The shared {@link com.netflix.mediaclient.android.app.Status} values, one per outcome; callers name several of them
 * in more than one way (OK, ok, success...). D is the status of an agent whose initialize() threw.
 * AccessStatus is this same table (imported under that name).
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    public static final SimpleStatus OK = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus ok = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus success = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus SUCCESS = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus RESULT_DEFAULT = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus RESULT_LIMITED_TEST = new SimpleStatus(StatusCode.LIMITED_TEST);
    public static final SimpleStatus accessStatus = new SimpleStatus(StatusCode.OK);
    public static final SimpleStatus defaultStatus = new SimpleStatus(StatusCode.OK);

    public static final ErrorResult LOGIN_ERROR = new ErrorResult(StatusCode.LOGIN_ERROR);
    public static final ErrorResult LOGOUT_ERROR = new ErrorResult(StatusCode.LOGOUT_ERROR);
    public static final ErrorResult CONFIG_ERROR = new ErrorResult(StatusCode.CONFIG_ERROR);
    public static final ErrorResult PROFILE_ERROR = new ErrorResult(StatusCode.PROFILE_ERROR);
    public static final ErrorResult SSO_TOKEN_RENEWAL_FAILED = new ErrorResult(StatusCode.SSO_TOKEN_RENEWAL_FAILED);
    public static final ErrorResult drmStateError = new ErrorResult(StatusCode.DRM_STATE_ERROR);
    public static final ErrorResult widevinePluginBadState = new ErrorResult(StatusCode.WIDEVINE_PLUGIN_BAD_STATE);
    public static final ErrorResult widevineNotSupported = new ErrorResult(StatusCode.WIDEVINE_NOT_SUPPORTED);
    public static final ErrorResult unknownError = new ErrorResult(StatusCode.UNKNOWN);
    public static final ErrorResult UNKNOWN_ERROR = new ErrorResult(StatusCode.UNKNOWN);
    public static final ErrorResult UNKNOWN = new ErrorResult(StatusCode.UNKNOWN);
    public static final ErrorResult supportCheckUnsupportedScheme = new ErrorResult(StatusCode.SUPPORT_CHECK_UNSUPPORTED_SCHEME);
    public static final ErrorResult supportCheckFailed = new ErrorResult(StatusCode.SUPPORT_CHECK_FAILED);
    public static final ErrorResult sessionUnsupportedScheme = new ErrorResult(StatusCode.SESSION_UNSUPPORTED_SCHEME);
    public static final ErrorResult restoreKeyFailed = new ErrorResult(StatusCode.RESTORE_KEY_FAILED);
    public static final ErrorResult provideKeyResponseFailed = new ErrorResult(StatusCode.PROVIDE_KEY_RESPONSE_FAILED);
    public static final ErrorResult noNetwork = new ErrorResult(StatusCode.NO_CONNECTION);
    public static final ErrorResult NO_CONNECTIVITY = new ErrorResult(StatusCode.NO_CONNECTION);
    public static final ErrorResult networkError = new ErrorResult(StatusCode.NETWORK_ERROR);
    public static final ErrorResult missingUser = new ErrorResult(StatusCode.MISSING_USER);
    public static final ErrorResult keyRequestFailed = new ErrorResult(StatusCode.KEY_REQUEST_FAILED);
    public static final ErrorResult identityBuildFailed = new ErrorResult(StatusCode.IDENTITY_BUILD_FAILED);
    public static final ErrorResult genericFailure = new ErrorResult(StatusCode.GENERIC_FAILURE);
    public static final ErrorResult emptyResponseError = new ErrorResult(StatusCode.EMPTY_RESPONSE);
    public static final ErrorResult deniedError = new ErrorResult(StatusCode.ACCESS_DENIED);
    public static final ErrorResult UNSUPPORTED_GEO = new ErrorResult(StatusCode.UNSUPPORTED_GEO);
    public static final ErrorResult UNEXPECTED_RESPONSE = new ErrorResult(StatusCode.UNEXPECTED_RESPONSE);
    public static final ErrorResult TOO_MANY_ATTEMPTS = new ErrorResult(StatusCode.TOO_MANY_ATTEMPTS);
    public static final ErrorResult NOT_SIGNED_IN_ERROR = new ErrorResult(StatusCode.NOT_SIGNED_IN);
    public static final ErrorResult NGP_OFFLINE_TOKEN_EXPIRED = new ErrorResult(StatusCode.NGP_OFFLINE_TOKEN_EXPIRED);
    public static final ErrorResult MISSING_PROFILE = new ErrorResult(StatusCode.MISSING_PROFILE);
    public static final ErrorResult LOGIN_FAILED = new ErrorResult(StatusCode.LOGIN_FAILED);
    public static final ErrorResult INVALID_CREDENTIALS = new ErrorResult(StatusCode.INVALID_CREDENTIALS);
    public static final ErrorResult DISALLOWED_LANGUAGE = new ErrorResult(StatusCode.DISALLOWED_LANGUAGE);
    public static final ErrorResult AUTHENTICATION_REQUIRED = new ErrorResult(StatusCode.AUTHENTICATION_REQUIRED);
    public static final ErrorResult APP_UPDATE_REQUIRED = new ErrorResult(StatusCode.APP_UPDATE_REQUIRED);
    public static final ErrorResult ACCOUNT_SUSPENDED = new ErrorResult(StatusCode.ACCOUNT_SUSPENDED);
    public static final ErrorResult ACCOUNT_NOT_FOUND = new ErrorResult(StatusCode.ACCOUNT_NOT_FOUND);
    public static final ErrorResult ACCOUNT_ID_FETCH_FAILED = new ErrorResult(StatusCode.ACCOUNT_ID_FETCH_FAILED);
    public static final ErrorResult ACCOUNT_DELETED = new ErrorResult(StatusCode.ACCOUNT_DELETED);
    public static final ErrorResult ACCOUNT_CANCELED_MISPAYMENT = new ErrorResult(StatusCode.ACCOUNT_CANCELED_MISPAYMENT);
    public static final ErrorResult NOT_READY = new ErrorResult(StatusCode.NOT_READY);
    public static final ErrorResult LOGIN_CONFIG_UNAVAILABLE = new ErrorResult(StatusCode.LOGIN_CONFIG_UNAVAILABLE);
    public static final ErrorResult D = new ErrorResult(StatusCode.INTERNAL_ERROR);
}
