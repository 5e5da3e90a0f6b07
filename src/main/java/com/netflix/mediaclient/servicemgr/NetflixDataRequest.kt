package com.netflix.mediaclient.servicemgr

/** A request that the network agent (VolleyAgent.enqueueRequest) sends: an MSL request or a plain HTTPS one. */
interface NetflixDataRequest
