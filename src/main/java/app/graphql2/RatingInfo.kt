package app.graphql2

data class RatingInfo(
  val certificationValue: String?,
  val certificationRatingId: Int?,
  val boardId: Int?,
  val boardName: String?,
  val i18nRating: String?,
  val maturityLevel: Int?,
  val reasons: List<IconText>?,
  val maturityDescription: String?,
  val shortDescription: String?
)
