package sdk.session;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionStore {
    Object deleteSession(String str, Continuation continuation);

    Object fetchSession(String str, Continuation continuation);

    Flow observeSession();

    Object saveSession(Context context, String str, Continuation continuation);

    void clearSession(Context context, String str);
}
