package com.netflix.mediaclient.util

/** The image resolution classes of ConfigureGraphQlTask: a for screens up to 240 dpi, b above. */
enum class w_2 { a, b }
