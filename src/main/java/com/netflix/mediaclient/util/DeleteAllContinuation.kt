package com.netflix.mediaclient.util

/** The form parameters of an MSL request (MSLVolleyRequest), in the order they were put. */
class DeleteAllContinuation(val backingMap: MutableMap<String?, String?> = LinkedHashMap()) :
    MutableMap<String?, String?> by backingMap
