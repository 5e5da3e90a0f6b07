package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

public class CustomScalarTypeHolder {

    public fun type(): CustomScalarType = CustomScalarFloat.type
}
