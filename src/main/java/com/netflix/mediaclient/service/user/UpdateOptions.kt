package com.netflix.mediaclient.service.user

/** How UserStateHolder.update applies a new current user: DEFAULT keeps the selected profile if it is the user's. */
enum class UpdateOptions {
    DEFAULT,
}
