package com.netflix.nfgsdk.internal.playeridentity.network

import app.graphql.UserHandle

/** Setting the player's handle: how it ended (the auto handle agent's onSetHandleResult logs it). */
class SetHandleRequest {
    enum class Status { Ok, Error }

    class Result(val status: Status, val userHandle: UserHandle?, val error: String?)
}
