package app.graphql2

/**
 * A section's treatment (the union that [MultiNodeAdapter] reads): the fragment of the treatment type
 * the server sent, the others null.
 */
data class SectionTreatment(
    val typename: String,
    val standardTreatment: TextData2?,
    val multiHeadlineTreatment: DetailsFragmentData?,
    val billboardTreatment: IdFragmentData?,
)
