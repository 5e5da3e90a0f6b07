/*
 * Lets composables get an ImageRepository from a static composition local whose default is null,
 * so reads outside ImageRepositoryProvider see null. ImageRepositoryProvider supplies a repository
 * to everything composed inside its content.
 */
package app.imagerepo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.imageloader.ImageRepository

/**
 * Composition local for providing an [ImageRepository] instance.
 */
val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> =
    staticCompositionLocalOf { defaultImageRepository() }

fun defaultImageRepository(): ImageRepository? {
    return null
}

@Composable
fun ImageRepositoryProvider(imageRepository: ImageRepository, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImageRepository provides imageRepository, content = content)
}
