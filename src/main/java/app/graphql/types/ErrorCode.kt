package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: why sign-in failed (LoginFailure.cause; ErrorStatusMapper maps each onto a Status). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class ErrorCode(val rawValue: String) {
  ACCOUNT_NOT_FOUND("ACCOUNT_NOT_FOUND"),
  ACCOUNT_DELETED("ACCOUNT_DELETED"),
  ACCOUNT_SUSPENDED("ACCOUNT_SUSPENDED"),
  AUTHENTICATION_REQUIRED("AUTHENTICATION_REQUIRED"),
  INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
  TOO_MANY_ATTEMPTS("TOO_MANY_ATTEMPTS"),
  UNSUPPORTED_GEO("UNSUPPORTED_GEO"),
  ACCOUNT_CANCELED_MISPAYMENT("ACCOUNT_CANCELED_MISPAYMENT"),
  DISALLOWED_LANGUAGE("DISALLOWED_LANGUAGE"),
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ErrorCode", listOf("ACCOUNT_NOT_FOUND", "ACCOUNT_DELETED", "ACCOUNT_SUSPENDED", "AUTHENTICATION_REQUIRED", "INVALID_CREDENTIALS", "TOO_MANY_ATTEMPTS", "UNSUPPORTED_GEO", "ACCOUNT_CANCELED_MISPAYMENT", "DISALLOWED_LANGUAGE"))

    fun fromRawValue(rawValue: String): ErrorCode = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
