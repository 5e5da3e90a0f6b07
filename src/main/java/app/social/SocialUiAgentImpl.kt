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
import app.social4.InviteManager
import app.social4.LoadPlayersUseCase
import app.social4.MyFriendsManager
import app.social4.SuggestedFriendsManager
import app.ralsania.SocialAgent
import zenvadex.slot.SharedInstances
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialEventSink
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class SocialUiAgentImpl constructor(
  private val appContext: Context,
  override val coroutineContext: CoroutineContext,
  private val mainCoroutineContext: CoroutineContext,
) :
  SocialEventSink, SocialAgent, ContentSummary, CoroutineScope {
  constructor(context: Context) : this(context, Dispatchers.IO, Dispatchers.Main)

  private var userAgent: UserAgent? = null
  private var socialEnabled = false
  private lateinit var socialSubscriptionHandler: SocialSubscriptionHandler
  private var gamePresence: KindEnum? = null
  private val socialCache = SocialEventReporter(appContext)
  private val socialEventHandlerManager = SocialEventDispatcher(
    socialCache,
    this
  )
  private val socialDatabase =
    SocialRepository(appContext, socialEventHandlerManager)
  private val nrtsEventsHandler = SocialNrtsEventHandler(appContext)
  private val agentReference = AgentReference(this)

  private val graphQLRepositoryHolder =
    GraphQlQueryRunner()
  private val profileChangeEvent = "onProfileChange"
  private val initEvent = "onInit"

  private var userStateListener: SocialStatusListener? = null

  override suspend fun syncSocialData() {
    if (checkUserAvailable().error != null) return

    if (checkUserAvailable().error == null) {
      val sharedId = SharedInstances.getInstance().getIdentifier()
      FriendsFetcher(
        appContext,
        userAgent, socialDatabase, graphQLRepositoryHolder,
        sharedId
      )
      userAgent?.currentProfileGuid?.let {
        FriendsFetcher.fetchFriendsLists(it, appContext, socialDatabase, graphQLRepositoryHolder, sharedId)
      }
    }

    if (checkUserAvailable().error == null) {
      fetchGamePresence()
    }

    if (checkUserAvailable().error == null) {
      refreshSocialCache()
    }
  }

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

  override fun observeFriends(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    val friendsFetcher = FriendsFetcher(
      appContext,
      userAgent, socialDatabase, graphQLRepositoryHolder,
      SharedInstances.getInstance().getIdentifier()
    )
    return userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.SYNCED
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
        ConnectionType2.INVITES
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
        ConnectionType2.SUGGESTIONS
      )
    } ?: flowOf(emptyList())
  }

  suspend fun handleResult(
    result: NetflixResult,
    userId: String,
    data: UserAgent,
    block: suspend (SocialUiAgentImpl, FenbeNoEntry) -> Unit
  ): NetflixResult {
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
        withContext(this.coroutineContext) {
            block(this@SocialUiAgentImpl, it)
          }
        }
      }
    }
    refreshSocialCache()
    return result
  }

  suspend fun fetchAndHandle(
    userId: String, agent: UserAgent, fetch: suspend (GraphQLRepository, String) -> NetflixResult,
    onEntry: suspend (SocialUiAgentImpl, FenbeNoEntry) -> Unit
  ): NetflixResult {
    val fetchResult = fetch(agent.graphQLRepository, userId)
    return handleResult(fetchResult, userId, agent, onEntry)
  }

  fun initialize(userAgent : UserAgent, socialEnabled: Boolean) {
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
    val serviceTimeFormat = SocialUtil.rfc3339Format

    if (agent.isCurrentProfileActivated) {
      val repository = agent.graphQLRepository
      if (graphQLRepositoryHolder.repository == null) {
        graphQLRepositoryHolder.setRepository(repository)
      }
      launchSyncCoroutine()
      socialSubscriptionHandler.subscribe(initEvent)
      Log.a(TAG, "current profile activated: setup social webview it'll init singleton webview")
      launch(mainCoroutineContext) {
        setupBrimeMexView()
      }
    }
    launch { ConnectionStatusListener(this@SocialUiAgentImpl, agent) }
    if (userStateListener == null) {
      val repository = agent.graphQLRepository
      if (graphQLRepositoryHolder.repository == null) {
        graphQLRepositoryHolder.setRepository(repository)
      }
      Log.a(TAG, "registerForUserStateChanges loggedIn?:" + agent.isUserLoggedIn)
      val stateListener = SocialStatusListener(this)
      agent.addListener(stateListener)
      userStateListener = stateListener
    } else {
      Log.a(TAG, "userAgent state listener already registered, ignore.")
    }
    Log.a(TAG, "doInit done")
  }

  private fun launchSyncCoroutine() = launch { SocialSyncCoroutine(this@SocialUiAgentImpl) }

    fun checkUserAvailable(): NetflixResult {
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


  suspend fun refreshSocialCache() {
    userAgent?.currentProfileGuid?.let { guid ->
      socialDatabase.findPlayer(guid).also {
        socialCache.logSocialDbSummary(it)
        SocialUtil.logPlayers(it, "socialUiAgentImpl")
      }
    }
  }

  suspend fun fetchGamePresence(): NetflixResult {
    val result = graphQLRepositoryHolder.repository?.let { ItemsHandler(it).fetchItems() }
      ?: NetflixResult.withError(-2, null)

    val listOfScopedId = result.data as List<ScopedId?>?
    listOfScopedId?.let {list ->   list.firstOrNull  { it?.id == "GAME_PRESENCE" }?.let { it.scope }
      ?.let {
      gamePresence = it
      return NetflixResult.withData(it)
    }
    }

    return result.error?.let { NetflixResult.withError(it) } ?: NetflixResult.withError(-1)
  }

  suspend fun runWithData(block: suspend (UserAgent) -> NetflixResult): NetflixResult {
    val check = checkUserAvailable()
    check.error?.let { return NetflixResult.withError(it.code, it.message) }
    return block(check.data!!)
  }

  fun getFriendsFlow(): Flow<List<FenbeNoEntry>> {
    val availableResult = checkUserAvailable()
    if (availableResult.error != null) {
      return emptyFlow()
    }
    val myFriendsManager = LoadPlayersUseCase(
      appContext,
      userAgent, socialDatabase, graphQLRepositoryHolder
    )
    val friendsFlow = userAgent?.currentProfileGuid?.let {
      socialDatabase.observePlayersByStatus(
        it,
        ConnectionType2.FRIENDS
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
    private const val TAG = "nf_socialUiAgentImpl"
  }



}
