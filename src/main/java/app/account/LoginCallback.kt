/*
 * Reports a login configuration request's outcome: optional data on success, a Status on failure.
 */
package app.account

import com.netflix.mediaclient.android.app.Status
import app.graphql.LoginConfigurationData

internal interface LoginCallback {
    fun onSuccess(response: LoginConfigurationData?)
    fun onFailure(cause: Status)
}
