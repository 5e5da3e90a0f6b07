package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * The multi-headline section treatment's capabilities input (`pinotMultiHeadline` of
 * PinotCapabilitiesBySectionTreatmentInput): its `base`, as OptionalFieldAdapter writes it. The class was lost in the
 * rewrite; its fields are those its adapter reads.
 */
data class OptionalWrapper(val optionalValue: Optional<*> = Optional.Absent)
