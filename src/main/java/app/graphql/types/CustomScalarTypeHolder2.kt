/*
 * Hands back CustomScalarSchemaTypeI2's CustomScalarType whenever type() is called.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

public class CustomScalarTypeHolder2 {

    public fun type(): CustomScalarType = CustomScalarSchemaTypeI2.type
}
