/*
 * Chooses which BrimeMexBridge callers get: a shared fake when the test-runner class can be
 * loaded, otherwise the app-wide singleton view. The lookup result is stored in
 * TestEnvironment.underTest, so later calls reuse it and skip the class search while that field
 * stays non-null.
 */
package app.social

import android.content.Context
import logging.BaseTag
import app.brimemex.SingletonBrimeMexView
import app.brimemex.BrimeMexBridge
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.TestEnvironment

object BrimeMexViewProvider : BaseTag("nf_brimeMexViewProvider") {

		fun provideWebView(context: Context): BrimeMexBridge {
				// Detect the instrumentation test runner once and cache the outcome
				val cached = TestEnvironment.underTest
				val underTest: Boolean
				if (cached == null) {
						var found = false
						// Any Throwable from the lookup, not only ClassNotFoundException, is taken
						// to mean no test runner is present.
						try {
								Class.forName("com.netflix.testrunner.test.NetflixTestRunner")
								found = true
						} catch (e: Throwable) {
						}
						// The result is written back before use, so a false outcome is also stored
						// and the lookup is not repeated.
						TestEnvironment.underTest = found
						underTest = found
				} else {
						underTest = cached
				}

				return if (underTest) {
						Log.a(logTag, "under test return fakeBrimeMexView")
						FakeBrimeMexViewHolder.instance
				} else {
						Log.a(logTag, "not under test return SingletonBrimeMexView")
						// The singleton is given the application context rather than the passed
						// one, so it is not tied to the caller's lifetime.
						SingletonBrimeMexView.getInstance(context.applicationContext)
				}
		}

}
