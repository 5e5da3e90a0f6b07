package app.apollo

import android.content.Context
import app.graphql.types.OptionalInputQuintuple
import cache.DensityConfig
import com.apollographql.apollo3.api.Optional

/** The artwork parameters of the discovery queries: the device's image resolution class (ConfigureGraphQlTask). */
class CacheStore(val config: DensityConfig, val context: Context) {
    // Guess: the artwork parameters' values (artwork type, format, dimension for [config]'s resolution class, features)
    // were lost in the rewrite, and their input types stand nowhere; the games icons and banners are asked for with
    // the parameters absent, so the server's defaults apply.
    /** The ArtworkParams of the games' icons (imageParamsForGamesIcon). */
    fun supportedFeatures(): OptionalInputQuintuple =
        OptionalInputQuintuple(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)

    /** The ArtworkParams of the banners (imageParamsForBanner). */
    fun renditionQuality(): OptionalInputQuintuple =
        OptionalInputQuintuple(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)
}
