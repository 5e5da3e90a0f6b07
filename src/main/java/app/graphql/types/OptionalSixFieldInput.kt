package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * An image's dimension parameters (the image parameters' `dimension`, ObjectOptionalFieldsAdapter), as
 * adapters2.OptionalFieldsInputAdapter2 writes them: width, height, matchStrategy, widthVariance, heightVariance,
 * scaleStrategy. The field types are those of the adapters it writes them with.
 */
class OptionalSixFieldInput(
    val firstOptional: Optional<Int?> = Optional.Absent,
    val secondOptional: Optional<Int?> = Optional.Absent,
    val thirdOptional: Optional<EnumConstantTwo?> = Optional.Absent,
    val fourthOptional: Optional<Int?> = Optional.Absent,
    val fifthOptional: Optional<Int?> = Optional.Absent,
    val sixthOptional: Optional<OptionalWrapper02?> = Optional.Absent,
)
