/*
 * Holds a parsed alert: optional title, message, error code and two optional actions, with each
 * text part pairing a required __typename with TextData.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment
import app.graphql2.TextData

data class AlertFields(
  val title: Title?,
  val message: Message?,
  val errorCode: String?,
  val dismissAction: DismissAction?,
  val secondaryAction: SecondaryAction?,
) : Fragment.Data {
  data class Title(
    val __typename: String,
    val localizedStringFields: TextData,
  )

  data class Message(
    val __typename: String,
    val localizedStringFields: TextData,
  )

  data class DismissAction(
    val label: Label?,
  )

  /**
   * Label and Label1 have the same shape but are separate types, built by LabelAdapter and
   * SecondaryLabelAdapter respectively.
   */
  data class Label(
    val __typename: String,
    val localizedStringFields: TextData,
  )

  data class SecondaryAction(
    val label: Label1?,
  )

  data class Label1(
    val __typename: String,
    val localizedStringFields: TextData,
  )
}
