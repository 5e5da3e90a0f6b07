/*
 * Shows a game detail page as a Compose view. It reads a game id, a shared metadata UUID and
 * tracking info from the fragment arguments, then builds an activity-scoped view model that
 * fetches the game. It hands composition to a closure class that gets the fragment, the tracking
 * info and the view. The click factories return lambdas that the composed UI calls: launch the
 * installed game with extras or open an install link, share through a chooser, or reopen the page
 * for a related game. The companion fills the argument keys that newInstance writes, and
 * decryptString turns each literal into text through a table built on first use.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.LeaderboardRepository
import com.netflix.nfgsdk.R
import app.imagerepo.ImageRepositoryProvider
import logging.BaseTag
import unnamed.GameFeaturesUtil

/** Lookup table used by [decryptString], filled on first use. */
var keyTable: CharArray? = null

/** Decodes an obfuscated string literal. */
fun decryptString(s: String): String {
  // The table is built only on the first call and is reused by every later call.
  if (keyTable == null) {
    keyTable = CharArray(32767)
    var acc = 3
    for (i in 0 until 32767) {
      // Each entry depends on the one before it. The sum is never negative for these indexes, so
      // every entry lies in 0..62.
      acc = (acc + (acc xor i) + 90) % 63
      keyTable!![i] = acc.toChar()
    }
  }
  val chars = CharArray(s.length)
  val source = s.toCharArray()
  // Each output char is the input char code xor'd with the table entry at the same index, so
  // inputs are limited to 32767 characters, the table size.
  for (i in 0 until s.length) {
    chars[i] = chars[i] + (source[i].code xor keyTable!![i].code)
  }
  return String(chars)
}

class GdpFragment : NetflixFragment() {


  /**
   * This is lazy because requireActivity needs an attached fragment; it is first read inside the
   * composition set up in onCreateView.
   */
  internal val imageRepository: ImageRepository by lazy {
    ImageRepository.createRepository(requireActivity())
  }
  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: GdpViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // With no arguments the id becomes -1 and both strings become null.
    val gameId = arguments?.getInt(decryptString("")) ?: -1
    val sharedMetadataUUID = arguments?.getString(decryptString(""))
    val gameTrackingInfoString = arguments?.getString(decryptString(""))
    // Both a missing value and a parse exception fall back to a default with zero numbers and
    // empty strings.
    val gameTrackingInfo =
        gameTrackingInfoString?.let {
          try {
            GameTrackingInfo.parse(it)
          } catch (e: Exception) {
            null
          }
        } ?: GameTrackingInfo(0, "", "", 0, 0, null, null)
    // The provider is scoped to the activity, so an existing GdpViewModel is returned as is, and
    // the factory's gameId and UUID only apply when it is first created.
    viewModel =
        ViewModelProvider(
                requireActivity(),
                GdpViewModelFactory(factoryDependencies, gameId, sharedMetadataUUID))
            .get(GdpViewModel::class.java)
    // Called on every view creation, including recreation of the view.
    viewModel.fetchGame()
    val composeView = ComposeView(requireContext())
    // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
    // is detached.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      ImageRepositoryProvider(imageRepository) {
          // The composeView is passed in so that related-game clicks can use its context.
          GdpFragmentOnCreateViewClosure1x1x1(this@GdpFragment, gameTrackingInfo, composeView)()
      }
    }

    return composeView
  }

  /**
   * A package with no launch intent counts as not installed, and a detached fragment (null
   * context) returns false.
   */
  internal fun isInstalled(packageName: String): Boolean =
      context?.packageManager?.getLaunchIntentForPackage(packageName) != null

  @Composable
  internal fun getGameOnClick(
      gameDetails: GameDetailPageData,
      gameTrackingInfo: GameTrackingInfo
  ): () -> Unit = {
    if (isInstalled(gameDetails.packageName)) {
      // The selection is logged before the launch intent is looked up, so it is recorded even if
      // nothing starts.
      discoveryCl.eventLogger.logEvent(
          Selected(
              AppView.gameLaunchButton,
              null,
              CommandValue.GameLaunchCommand,
              gameTrackingInfo))
      val launchIntent =
          requireActivity().packageManager.getLaunchIntentForPackage(gameDetails.packageName)

      // The intent is looked up again here; if it is null, no activity starts and nothing is
      // logged.
      if (launchIntent != null) {
        launchIntent.putExtra(decryptString(""), gameDetails.packageName)
        launchIntent.putExtra(decryptString(""), gameDetails.sharedUuid)
        launchIntent.putExtra(decryptString(""), gameDetails.sharedMetadataUUID)

        requireActivity().startActivity(launchIntent)
        val message: String? = decryptString("") + gameDetails.packageName
        Log.d(Companion.logTag, message ?: decryptString(""))
      }
    } else {
      discoveryCl.eventLogger.logEvent(
          Selected(
              AppView.gameInstallButton,
              null,
              CommandValue.GameInstallCommand,
              gameTrackingInfo))
      // The URI is a literal prefix followed by the package name.
      val uri = Uri.parse(decryptString("") + gameDetails.packageName)
      val intent = Intent(decryptString(""), uri)
      // resolveActivity checks that some activity handles the intent; if none does, a toast is
      // shown instead of crashing on startActivity.
      if (intent.resolveActivity(requireActivity().packageManager) != null) {
        requireActivity().startActivity(intent)
      } else {
        Log.c(Companion.logTag, decryptString(""))
        Toast.makeText(
                requireContext(),
                R.string.browser_unavailable,
                Toast.LENGTH_SHORT
            )
            .show()
      }
      // This line runs whether or not an activity was started.
      val message: String? = decryptString("") + gameDetails.packageName
      Log.d(Companion.logTag, message ?: decryptString(""))
    }
  }

  /**
   * Builds an intent whose action, extra keys and MIME type come from decoded literals. The text
   * is two literals joined with the package name and the shared metadata UUID, and the chooser
   * title is the package name.
   */
  @Composable
  internal fun shareOnClick(gameDetails: GameDetailPageData): () -> Unit = {
    val intent = Intent(decryptString(""))
    intent.putExtra(decryptString(""), gameDetails.gameName)
    val textKey = decryptString("")
    intent.putExtra(
        textKey,
        decryptString("") + gameDetails.packageName +
            decryptString("") + gameDetails.sharedMetadataUUID)
    intent.type = decryptString("")
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, gameDetails.packageName))
  }

  /**
   * Finishes the current activity before opening the similar game's page, carrying over this
   * page's tracking info.
   */
  @Composable
  internal fun onRelatedGameClick(
      view: ComposeView,
      gameTrackingInfo: GameTrackingInfo,
  ): (SimilarGame) -> Unit = { game: SimilarGame ->
    requireActivity().finish()
    LeaderboardRepository.openGameDetails(
        view.context, game.id, game.sharedMetadataUUID, gameTrackingInfo)
  }

  companion object : BaseTag(decryptString("")) {
    const val TAG = ""

    private lateinit var sharedUuidKey: String
    private lateinit var trackingInfoKey: String
    private lateinit var gameIdKey: String

    /**
     * The init block runs when the companion is first loaded, so the keys are set before
     * newInstance reads them.
     */
    init {
      initStrings(resetAtInit = false)
    }

    fun initStrings(resetAtInit: Boolean) {
      if (resetAtInit) initStrings(resetAtInit = false)
      sharedUuidKey = decryptString("")
      trackingInfoKey = decryptString("")
      gameIdKey = decryptString("")
    }

    fun newInstance(
        gameId: Int,
        sharedMetadataUUID: String?,
        trackingInfo: GameTrackingInfo?,
    ): GdpFragment {
      return GdpFragment().apply {
        arguments =
            Bundle().apply {
              putSerializable(gameIdKey, gameId)
              putSerializable(sharedUuidKey, sharedMetadataUUID)
              // A null trackingInfo is stored as the text "null", which onCreateView then tries to
              // parse.
              putSerializable(trackingInfoKey, trackingInfo.toString())
            }
      }
    }
  }

  /**
   * Resolved when the fragment is constructed, before onCreateView passes it to the view model
   * factory.
   */
  val factoryDependencies = GameFeaturesUtil.getGameFeatures()

  /**
   * One logger per fragment, used both by the click lambdas and by the presentation closure.
   */
  internal val discoveryCl = DiscoveryClImpl()
}
