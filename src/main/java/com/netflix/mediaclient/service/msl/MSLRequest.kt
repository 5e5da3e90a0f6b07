package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/** A request that travels wrapped in MSL (MSLVolleyRequest); the network agent waits for the MSL agent to send it. */
interface MSLRequest : NetflixDataRequest
