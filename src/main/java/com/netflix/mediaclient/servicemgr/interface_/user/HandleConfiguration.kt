package com.netflix.mediaclient.servicemgr.interface_.user

/**
 * Data class containing handle configuration constraints.
 *
 * @property minLength Minimum length of the handle
 * @property maxLength Maximum length of the handle
 * @property pattern Pattern for valid handles
 * @property isHandleRequired Whether a handle is required
 */
data class HandleConfiguration(
    val minLength: Int,
    val maxLength: Int,
    val pattern: String,
    val isHandleRequired: Boolean = false
)
