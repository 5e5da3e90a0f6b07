/*
 * Declares the three suspend loaders the producers call, and builds a GlideImageRepository from
 * the context looked up for an Activity.
 */
package com.netflix.imageloader

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import app.imagerepo.ActivityContext
import app.imagerepo.ActivityHolder
import app.imagerepo.GlideImageRepository

interface ImageRepository {
    companion object {
        fun createRepository(activity: Activity): ImageRepository {
            // The cast throws ClassCastException when the holder's value is not an
            // ActivityContext.
            val context = ActivityHolder.get(activity) as ActivityContext
            return GlideImageRepository(context)
        }
    }

    suspend fun loadBitmap(url: String): Bitmap?
    suspend fun fetchBitmap(url: String): Bitmap?
    suspend fun loadImageBitmap(url: String): ImageBitmap?
} // ImageRepository
