package com.netflix.nfgsdk.internal.cloudsave.db

/** A read or write of the local cloud-save database failed. */
class DatabaseException(message: String, cause: Throwable?) : Exception(message, cause)
