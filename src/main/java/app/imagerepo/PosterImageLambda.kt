/*
 * Poster slot that loads one fixed remote image through AsyncImage, passing no error slot and
 * reusing the logo description text.
 */
package app.imagerepo

import androidx.compose.runtime.Composable
import com.netflix.imageloader.AsyncImage

internal val PosterImageLambda: @Composable () -> Unit = {
    AsyncImage(
        "https://assets.media.example/ffe/siteui/vlv3/c906271d-7184-4eec-83c9-b6d4c1a068ec/e89fdb2e-c0bd-46d9-855d-c63a951376cf/US-en-20231127-popsignuptwoweeks-perspective_alpha_website_large.jpg",
        "Brand Logo"
    )
}
