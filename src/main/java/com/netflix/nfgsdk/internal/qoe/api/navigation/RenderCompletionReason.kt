package com.netflix.nfgsdk.internal.qoe.api.navigation

/** How the render of a navigation level ended; RenderCompletionReporter reads it by declaration order. */
enum class RenderCompletionReason {
    Completed,
    Canceled,
    Failed
}
