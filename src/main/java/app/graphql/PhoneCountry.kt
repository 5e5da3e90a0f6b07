package app.graphql

// A country of the login configuration (NullableStringPairWithObjectAdapter): its phone prefix, code and name.
data class PhoneCountry(
    val phoneCodePrefix: String?,
    val code: String,
    val name: ValueWrapper?,
)
