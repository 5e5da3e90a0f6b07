/*
 * Maps a sign-in failure cause enum to an ErrorResult and attaches the localized text when it is
 * present; mapFailure only forwards to the private mapper.
 */
package app.account

import com.netflix.mediaclient.StatusCode
import app.graphql.ValueWrapperC
import status.ErrorResult
import app.graphql.types.EnumTypeHolderBG

object ErrorMapperFactory {

    fun mapFailure(cause: EnumTypeHolderBG, localizedString: ValueWrapperC?)
    = mapFailureDetails(
        cause, localizedString
    )

    private fun mapFailureDetails(
        cause: EnumTypeHolderBG,
        localizedString: ValueWrapperC?
    ): ErrorResult {
        // The cause is mapped by its position in the enum.
        var result = when (cause.ordinal) {
            // Ordinals 0, 1 and 2 give N, G0 and q0, and any later constant, for example ordinal
            // 4, gives O.
            0 ->
                ErrorResult(StatusCode.N)
            1 ->
                ErrorResult(StatusCode.G0)
            2 ->
                ErrorResult(StatusCode.q0)
            else ->
                ErrorResult(StatusCode.O)
        }

        localizedString?.value?.let {
            result.message = it
            result.hasMessage = true
        }
        return result
    }
}
