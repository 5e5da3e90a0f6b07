/*
 * Process-wide holder for the Application. Reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package core

import android.app.Application

object AppHolder {

    lateinit var application: Application
}
