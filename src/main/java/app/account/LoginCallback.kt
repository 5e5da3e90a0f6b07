package app.account

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

internal interface LoginCallback {
    fun onSuccess(response: NgpLoginConfigurationQuery.Data?)
    fun onFailure(cause: Status)
}
