package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class StatValuesData(
    val ngpStat_submitStatValuesAsInts: List<StatOutcomeResult>
) : Mutation.Data {

    override fun equals(other: Any?): Boolean =
        this === other || (other is StatValuesData && this.ngpStat_submitStatValuesAsInts == other.ngpStat_submitStatValuesAsInts)

    override fun hashCode(): Int = ngpStat_submitStatValuesAsInts.hashCode()

    override fun toString(): String =
        ToStringHelper.appendAndBuild(
            StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015211A11193E1D1405081B1A2319001A370609070B032C12270F13164F")),
            ngpStat_submitStatValuesAsInts,
            ')'
        )
}
