package app.graphql

import com.apollographql.apollo3.api.Query

// The data of NgpLoginConfiguration (NoArgQuery, read by LoginConfigurationDataAdapter): the login form's
// configuration (ngpLoginConfiguration) and the countries to pick from.
data class LoginConfigurationData(
    val input: LoginFlowInput?,
    val countries: List<PhoneCountry>?,
) : Query.Data
