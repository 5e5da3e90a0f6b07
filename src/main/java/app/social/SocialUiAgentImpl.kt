/*
 * Gates social features on an enabled flag and a signed-in profile, keeps a local player
 * repository in step with GraphQL fetches, and exposes friend, received-invitation and suggestion
 * lists as Flows read from that repository. connect must run first: it stores the user agent and
 * the flag and, when social is enabled, wires the push-event handler, the subscription handler,
 * the GraphQL repository holder, the sync coroutine and the user-state listener. Most entry points
 * call checkUserAvailable first and, when it fails, return early, return an empty flow or return
 * an error result. Background work runs on coroutineContext (IO by default), and view setup runs
 * on mainContext.
 */
package app.social

import android.content.Context
import app.graphql.ScopedId
import app.graphql.types.KindEnum
import app.graphql3.GraphQlQueryRunner
import app.graphql3.ItemsHandler
import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import app.social3.SocialEventReporter
import app.social4.FriendsFetcher
import app.social4.MyFriendsManager
import app.social4.InviteManager
import app.social4.SuggestedFriendsManager
import app.ralsania.SocialAgent
import zenvadex.slot.SharedInstances
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialEventSink
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import app.brimemex.BrimeMexBridge
import app.graphql.GameSummary
import app.session2.CloudAgent
import app.session2.ServiceAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The class is its own CoroutineScope over coroutineContext, so each bare launch here runs on that
 * context rather than on mainContext.
 */
class SocialUiAgentImpl constructor(
  internal val appContext: Context,
  override val coroutineContext: CoroutineContext,
  internal val mainContext: CoroutineContext,
) :
  SocialEventSink, SocialAgent, SocialSyncService, CoroutineScope {
  /**
   * Uses IO for background work and Main for view work.
   */
  constructor(context: Context) : this(context, Dispatchers.IO, Dispatchers.Main)

  /**
   * Stays null until connect, and checkUserAvailable returns error -2 while it is null.
   */
  var userAgent: UserAgent? = null
    private set
  /**
   * Stays false until connect, and checkUserAvailable returns error -9 while it is false.
   */
  override var socialEnabled = false
    private set
  /**
   * Assigned only in connect when social is enabled, so reading it before then throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var socialSubscriptionHandler: SocialSubscriptionHandler
  /**
   * Set by fetchGamePresence to the scope of the GAME_PRESENCE item, and left unchanged when no
   * such item is found.
   */
  internal var gamePresence: KindEnum? = null
  private val socialCache = SocialEventReporter(appContext)
  private val socialEventHandlerManager = SocialEventDispatcher(
    socialCache,
    this
  )
  /**
   * The one repository instance, exposed as both db and socialRepository, which receives events
   * through the dispatcher above.
   */
  internal val socialDatabase =
    SocialRepository(appContext, socialEventHandlerManager)
  private val nrtsEventsHandler = SocialNrtsEventHandler(appContext)
  override val db: SocialRepository get() = socialDatabase
  val socialRepository: SocialRepository get() = socialDatabase

  /**
   * connect fills this holder from the user agent, and fetchGamePresence returns error -2 while it
   * is empty.
   */
  internal val graphQLRepositoryHolder =
    GraphQlQueryRunner()
  override val queryRunner: GraphQlQueryRunner get() = graphQLRepositoryHolder
  /**
   * The event name passed to the subscription handler; initEvent is used when an activated profile
   * connects.
   */
  internal val profileChangeEvent = "onProfileChange"
  private val initEvent = "onInit"

  /**
   * Non-null after the first enabled connect, so a later connect does not add a second listener to
   * the user agent.
   */
  private var userStateListener: SocialStatusListener? = null

  // The social web view and the game it is for, as SocialStatusCollector reads them
  internal val brimeMexView: BrimeMexBridge by lazy { BrimeMexViewProvider.provideWebView(appContext) }

  /**
   * Returns null when there is no platform, no such agent, or the agent is not a CloudAgent.
   */
  internal suspend fun collectData(): GameSummary? =
    (NetflixPlatformProvider.getNetflixPlatform()?.b?.findAgent(ServiceAgent::class.java) as? CloudAgent)?.getAccountOrFetch()


  /**
   * Availability is checked again before each stage, so losing the profile or user agent partway
   * through the sync skips the stages that remain.
   */
  override suspend fun syncSocialData() {
    if (checkUserAvailable().error != null) return

    if (checkUserAvailable().error == null) {
      // A new request id for this friends fetch only.
      val sharedId = SharedInstances.instance.newRequestUuid()
      FriendsFetcher(
        appContext,
        userAgent, socialDatabase, graphQLRepositoryHolder,
        sharedId
      ).fetch()
      // The lists the sync keeps: the friends above, the invitations the player received and the suggested players
      runWithData(LoadFriendsLambda(this)::invoke)
      runWithData(FriendListFetchJob(this))
    }

    if (checkUserAvailable().error == null) {
      fetchGamePresence()
    }

    if (checkUserAvailable().error == null) {
      refreshSocialCache()
    }
  }

  /**
   * When the user is unavailable, the handler is dropped without any error being reported.
   */
  override fun addSocialEventHandler(socialEventHandler: SocialEventHandler) {
    val result = checkUserAvailable()
    if (result.error == null) {
      socialEventHandlerManager.registerSocialEventHandler(socialEventHandler)
    }
  }

  override fun removeSocialEventHandler(socialEventHandler: SocialEventHandler) {
    val result = checkUserAvailable()
    if (result.error == null) {
      socialEventHandlerManager.removeSocialEventHandler(socialEventHandler)
    }
  }

  /**
   * When unavailable, this returns emptyFlow, which completes without emitting; when the profile
   * guid is null on this second read, it returns a flow that emits a single empty list.
   */
  override fun observeFriends(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    return userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.FRIEND
      )
    } ?: flowOf(emptyList())
  }

  override fun observeFriendRequests(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    val inviteManager = InviteManager(
      appContext,
      userAgent, socialDatabase, graphQLRepositoryHolder
    )
    return userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.INVITE_RECEIVED
      )
    } ?: flowOf(emptyList())
  }

  override fun observeFriendSuggestions(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    val suggestedFriendsManager = SuggestedFriendsManager(
      appContext,
      userAgent, socialDatabase, graphQLRepositoryHolder
    )
    return userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.SUGGESTED
      )
    } ?: flowOf(emptyList())
  }

  /**
   * The refetch happens only when the action returned data and the profile guid is known. When the
   * refetch of that player fails, the local entry is removed, and if the removal returned the
   * entry, block runs with it on coroutineContext. For example, if result.data is non-null and
   * fetchMyFriends returns an error, the entry is deleted and passed to block. The cache is
   * refreshed in every case, and the original result is returned unchanged.
   */
  suspend fun <T> handleResult(
    result: NetflixResult<T>,
    userId: String,
    data: UserAgent,
    block: suspend (SocialRepository, FenbeNoEntry) -> Unit
  ): NetflixResult<T> {
    val profileGuid = data.currentProfileGuid
    if (result.data != null && profileGuid != null) {
      val myFriendFetchResult = MyFriendsManager(
        appContext,
        this.userAgent,
        socialDatabase,
        graphQLRepositoryHolder
      ).fetchMyFriends(userId)
      if (myFriendFetchResult.error != null) {
        socialDatabase.removeEntry(profileGuid, userId)?.let {
        withContext(this.coroutineContext, PlayerEntryDatabaseJob(block, this, it))
        }
      }
    }
    refreshSocialCache()
    return result
  }

  /**
   * Runs the fetch with the agent's GraphQL repository, then passes its result to handleResult.
   */
  suspend fun <T> fetchAndHandle(
    userId: String, agent: UserAgent, fetch: suspend (GraphQLRepository, String) -> NetflixResult<T>,
    onEntry: suspend (SocialRepository, FenbeNoEntry) -> Unit
  ): NetflixResult<T> {
    val fetchResult = fetch(agent.graphQLRepository, userId)
    return handleResult(fetchResult, userId, agent, onEntry)
  }

  /**
   * When social is disabled, this returns before wiring anything, so the subscription handler
   * stays unassigned. Each call that reaches the wiring step creates a fresh push-event setup and
   * subscription handler.
   */
  fun connect(userAgent : UserAgent, socialEnabled: Boolean) {
    val agent:UserAgent = userAgent
    this.userAgent = agent
    this.socialEnabled = socialEnabled
    if (!socialEnabled) {
      Log.a(TAG, "Social features are disabled")
      Log.a(TAG, "doInit done")
      return
    }
    nrtsEventsHandler.init(agent, socialDatabase, this)
    socialSubscriptionHandler = SocialSubscriptionHandler(
      agent, nrtsEventsHandler,
        Dispatchers.IO + SupervisorJob() + CoroutineName("SocialSubscriptionHandlerImpl")
    )

    if (agent.isCurrentProfileActivated) {
      val repository = agent.graphQLRepository
      // The repository is set only when the holder is empty, so the first one supplied stays in
      // place.
      if (graphQLRepositoryHolder.repository == null) {
        graphQLRepositoryHolder.setRepository(repository)
      }
      launchSyncCoroutine()
      socialSubscriptionHandler.subscribe(initEvent)
      Log.a(TAG, "current profile activated: setup social webview it'll init singleton webview")
      launch(mainContext) {
        setupBrimeMexView()
      }
    }
    // Starts whether or not the profile is activated.
    launch { ConnectionStatusListener(this@SocialUiAgentImpl, agent).run() }
    if (userStateListener == null) {
      val repository = agent.graphQLRepository
      if (graphQLRepositoryHolder.repository == null) {
        graphQLRepositoryHolder.setRepository(repository)
      }
      Log.a(TAG, "registerForUserStateChanges loggedIn?:" + agent.isUserLoggedIn())
      val stateListener = SocialStatusListener(this)
      agent.addListener(stateListener)
      userStateListener = stateListener
    } else {
      Log.a(TAG, "userAgent state listener already registered, ignore.")
    }
    Log.a(TAG, "doInit done")
  }

  /**
   * Both ids are ignored, and a full sync runs instead.
   */
  override suspend fun findOneThenSyncAll(playerId: String, profileGuid: String) = syncSocialData()

  // The one player a push names (its presence or block) that the database does not hold: fetched and stored
  override suspend fun fetchMyFriend(playerId: String) {
    runWithData(FriendFetchJob(this, playerId))
  }

  /**
   * Removes the entry without checking availability first.
   */
  override suspend fun removePlayer(profileGuid: String, playerId: String) {
    socialDatabase.removeEntry(profileGuid, playerId)
  }

  private fun launchSyncCoroutine() = launch { SocialSyncCoroutine(this@SocialUiAgentImpl)() }

    /**
     * The checks run in a fixed order: disabled returns -9 even when no user agent is set, a
     * missing user agent returns -2, and a missing profile guid returns -3.
     */
    fun checkUserAvailable(): NetflixResult<UserAgent> {
        if (!this.socialEnabled) {
            return NetflixResult.withError(-9)
        } else {
            val userAgent = this.userAgent ?: return NetflixResult.withError(-2)
            return if (userAgent.currentProfileGuid == null) {
                NetflixResult.withError(-3)
            } else {
                NetflixResult.withData(userAgent)
            }
        }
    }


  /**
   * Does nothing when there is no user agent or no profile guid.
   */
  suspend fun refreshSocialCache() {
    userAgent?.currentProfileGuid?.let { guid ->
      socialDatabase.findPlayer(guid).also {
        socialCache.logSocialDbSummary(it)
        socialDatabase.logPlayers(guid, "socialUiAgentImpl")
      }
    }
  }

  /**
   * Picks the first non-null item whose id is GAME_PRESENCE and whose scope is non-null, stores
   * that scope and returns it. Otherwise it returns the fetch's error, or -1 when the fetch
   * succeeded but no item matched.
   */
  suspend fun fetchGamePresence(): NetflixResult<*> {
    val result = graphQLRepositoryHolder.repository?.let { ItemsHandler(it).fetchItems() }
      ?: NetflixResult.withError<Any>(-2, null)

    val listOfScopedId = result.data as List<ScopedId?>?
    listOfScopedId?.let {list ->   list.firstOrNull  { it?.id == "GAME_PRESENCE" }?.let { it.scope }
      ?.let {
      gamePresence = it
      return NetflixResult.withData(it)
    }
    }

    return result.error?.let { NetflixResult.withError<Any>(it) } ?: NetflixResult.withError<Any>(-1)
  }

  /**
   * Converts the availability error into a result of type T that keeps its code and message.
   * Because the only error-free result of checkUserAvailable is built with withData(userAgent),
   * data is non-null when block runs.
   */
  suspend fun <T> runWithData(block: suspend (UserAgent) -> NetflixResult<T>): NetflixResult<T> {
    val check = checkUserAvailable()
    check.error?.let { return NetflixResult.withError(it.code, it.message) }
    return block(check.data!!)
  }

  fun getFriendsFlow(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    // The first commit's LoadPlayersUseCase: FriendsFetcher, the friends list's loader (as ProfileGuidLambda's and
    // LoadPlayersLambda's; MyFriendsManager fetches one player)
    val myFriendsManager = FriendsFetcher(
      appContext,
      userAgent, socialDatabase, graphQLRepositoryHolder,
      SharedInstances.instance.newRequestUuid()
    )
    // Follows the same rule as observeFriends: the FRIEND rows for the current profile, or a
    // single empty list when the guid is null.
    val friendsFlow = userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.FRIEND
      )
    } ?: flowOf(emptyList())
    return friendsFlow
  }

  private fun setupBrimeMexView(
  ) {
    val availableResult = checkUserAvailable()
    val data = availableResult.data
    if (availableResult.error != null || data == null) return
  }

  companion object {
    const val NO_FLAGS = 0
    /**
     * The log tag for every Log.a call in this class.
     */
    private const val TAG = "nf_socialUiAgentImpl"
  }



}
