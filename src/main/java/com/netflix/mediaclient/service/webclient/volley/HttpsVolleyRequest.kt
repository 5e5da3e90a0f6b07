package com.netflix.mediaclient.service.webclient.volley

import app.telemetry.LoggingAgent
import com.netflix.android.volley.Request
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import drm.deviceid.EndpointConfig
import drm.deviceid.RequestContext

/** A plain HTTPS Volley request (not wrapped in MSL); VolleyAgent hands it the agents and request context it uses. */
abstract class HttpsVolleyRequest<T>(method: Int) : Request<T>(method), NetflixDataRequest {
    var endpointConfig: EndpointConfig? = null
    var loggingAgent: LoggingAgent? = null
    var userAgent: UserAgent? = null
    private var requestContext: RequestContext? = null

    fun setRequestContext(requestContext: RequestContext?) {
        this.requestContext = requestContext
    }
}
