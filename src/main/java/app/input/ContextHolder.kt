/*
 * Wraps an Android Context so it can serve as a ContextSource.
 */
package app.input

import android.content.Context

class ContextHolder(override val context: Context) : ContextSource
