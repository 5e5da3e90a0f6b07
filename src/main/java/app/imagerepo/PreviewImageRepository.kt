package app.imagerepo

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import com.netflix.imageloader.ImageRepository

/**
 * Every method throws NotImplementedError, so no image load can succeed through this repository.
 */
class PreviewImageRepository : ImageRepository {
    override suspend fun fetchBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun loadBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun loadImageBitmap(url: String): ImageBitmap {
        TODO("Not supported in inspection mode")
    }
}
