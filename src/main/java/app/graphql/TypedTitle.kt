package app.graphql

import app.graphql.types.EnumConstantThree

/** A presence's `app { type title }`, as TitledItemAdapter reads it (its type through ScalarHolderAdapter). */
data class TypedTitle(
    val type: EnumConstantThree?,
    val title: String?,
)
