package app.input

import android.content.Context

class ContextHolder(val context: Context) : ContextSource
