/*
 * Builds the achievements screen: it inflates the layout, checks the views it must have, builds
 * the binding and gets an activity-scoped view model whose repository comes from the factory.
 * Observers on the view model's live data then push each new state into Epoxy controllers and set
 * visibility, alpha and enabled flags on the lists and titles. The order matters: the binding and
 * the view model must exist before any observer is registered, data is fetched only on a first
 * creation, and connectivity is reported last. The companion object holds the argument key for the
 * recent ids, plus helpers that take the fragment as a parameter and read its binding.
 */
package com.netflix.mediaclient.ui.achievements

import achievements.AchievementRepository
import achievements.RepositoryFactory
import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import logging.BaseTag
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.nfgsdk.R
import achievement.databinding.AchievementsFragmentBinding
import achievement.databinding.AchievementsListTitleBinding

/**
 * Renders a list of achievements.
 */
class AchievementsFragment : NetflixFragment() {
    /**
     * Assigned only inside the activity block in onCreateView, so the fragment must be attached to
     * an activity by then; otherwise the first read of this property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AchievementsViewModel
    /**
     * Set in onCreateView before any observer is registered, because the companion helpers read it
     * through the fragment they are given.
     */
    lateinit var binding: AchievementsFragmentBinding
    /**
     * Stays null when the layout has no loading_view, so the loading handler uses a safe call on
     * it.
     */
    var loadingView: ProgressBar? = null
    /**
     * Created once for each fragment instance; it is used only when the activity has no
     * AchievementsViewModel yet, since the provider otherwise returns the existing one.
     */
    val scope: AchievementRepository = RepositoryFactory.createRepository()
    /**
     * Null when the arguments hold no list; it is passed to the all-achievements and unlocked
     * controllers but not to the locked one.
     */
    var recentIds: HashSet<String>? = null

    /**
     * Read from resources on first access (in an observer callback, once views exist) and cached
     * after that; it is applied as title alpha only while the state is offline.
     */
    val offlineOpacity: Float by lazy {
        val value = TypedValue()
        resources.getValue(R.integer.achievement_card_offline_opacity, value, true)
        value.float
    }

    /**
     * Inflates XML layout.
     *
     * @return Returns the inflated View.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion relies on newInstance always setting a bundle; a fragment created
        // without arguments throws here.
        recentIds = getRecentIds(arguments!!)?.toHashSet()
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflated = inflater.inflate(
            R.layout.achievements_fragment,
            container,
            false
        )

        // Bind the views; a missing required view is reported by its resource name
        var missingId = R.id.achievement_count
        // missingId is set before each required lookup, so a failed lookup falls through with that
        // id still held; for example, if back_button is absent, the exception names back_button.
        // Only achievement_count, achievement_count_trophy, back_button, body and centered_logo
        // are required; every other view may be null.
        val achievementCount: NetflixTextView? = ViewBindings.findChildViewById(inflated, missingId)
        if (achievementCount != null) {
            missingId = R.id.achievement_count_trophy
            if (ViewBindings.findChildViewById<NetflixImageView>(inflated, missingId) != null) {
                val allAchievementsRecyclerView: EpoxyRecyclerView? =
                    ViewBindings.findChildViewById(inflated, R.id.all_achievements_recycler_view)
                missingId = R.id.back_button
                val backButton: NetflixImageView? = ViewBindings.findChildViewById(inflated, missingId)
                if (backButton != null) {
                    missingId = R.id.body
                    if (ViewBindings.findChildViewById<NetflixTextView>(inflated, missingId) != null) {
                        missingId = R.id.centered_logo
                        if (ViewBindings.findChildViewById<NetflixImageView>(inflated, missingId) != null) {
                            // The same text view fills both arguments of the title binding; the
                            // cast throws ClassCastException if the view has another type.
                            val listTitleLocked = ViewBindings.findChildViewById<View>(inflated, R.id.list_title_locked)?.let {
                                val title = it as NetflixTextView
                                AchievementsListTitleBinding(title, title)
                            }
                            val listTitleUnlocked = ViewBindings.findChildViewById<View>(inflated, R.id.list_title_unlocked)?.let {
                                val title = it as NetflixTextView
                                AchievementsListTitleBinding(title, title)
                            }
                            val lockedAchievementsRecyclerView: EpoxyRecyclerView? =
                                ViewBindings.findChildViewById(inflated, R.id.locked_achievements_recycler_view)
                            val offlineGroup: LinearLayout? =
                                ViewBindings.findChildViewById(inflated, R.id.offline_group)
                            // The layout's root element must be a NestedScrollView, or this cast
                            // throws.
                            val root = inflated as NestedScrollView
                            val sublistTitlesContainer: FrameLayout? =
                                ViewBindings.findChildViewById(inflated, R.id.sublist_titles_container)
                            val unlockedAchievementsRecyclerView: EpoxyRecyclerView? =
                                ViewBindings.findChildViewById(inflated, R.id.unlocked_achievements_recycler_view)
                            binding = AchievementsFragmentBinding(
                                root,
                                achievementCount,
                                allAchievementsRecyclerView,
                                backButton,
                                listTitleLocked,
                                listTitleUnlocked,
                                lockedAchievementsRecyclerView,
                                offlineGroup,
                                sublistTitlesContainer,
                                unlockedAchievementsRecyclerView
                            )
                            loadingView = binding.root.findViewById(R.id.loading_view)

                            // With the activity as owner, the view model is shared across the
                            // activity and outlives a recreation of this fragment.
                            activity?.let { activity ->
                                val viewModelFactory = AchievementsViewModelFactory(scope)
                                viewModel = ViewModelProvider(activity, viewModelFactory)
                                    .get(AchievementsViewModel::class.java)
                            }

                            // set up click handlers
                            binding.backButton.setOnClickListener(::onBackClicked)

                            // setup ui
                            observeNavigation()
                            // These setup calls each register observers on the view lifecycle, so
                            // they stop when the view is destroyed and start again on the next
                            // onCreateView.
                            observeAchievementCount()
                            setupAllAchievementsList()
                            setupLists()

                            // After a recreation the activity-scoped view model already holds
                            // data, and live data hands its latest value to the new observers, so
                            // fetching again is skipped.
                            if (savedInstanceState == null) viewModel.fetchAchievements()

                            // Connectivity is checked once here, after the observers exist, so an
                            // offline state can reach them.
                            onNetworkChange()

                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null.
        val resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException(AchievementsViewModelFactory.decodeString("") + resourceName)
    }

    fun observeNavigation() {
        // Only Loading and Loaded events change the UI; any other event is ignored by
        // updateLoadingState.
        viewModel.navigateTo.observe(viewLifecycleOwner) { event ->
            updateLoadingState(this, event)
        }
    }

    fun onNetworkChange() {
        // The view model receives an offline flag, the negation of the connectivity check.
        viewModel.handleNetworkChange(!ConnectivityUtils.isConnected(getActivity()))
    }

    fun observeAchievementCount() {
        viewModel.achievementCount.observe(viewLifecycleOwner) { count ->
            updateAchievementCount(this, count)
        }
    }

    /**
     * An empty state hides both the title and the list; offline only dims the title, because list
     * alpha belongs to the loading handler. Example: an empty, offline state sets the title to
     * GONE with alpha offlineOpacity.
     */
    fun updateSectionVisibility(state: AchievementsState, recycledList: androidx.recyclerview.widget.RecyclerView?, title: View?) {
        val empty = state.achievements.isEmpty()
        title?.apply {
            visibility = if (empty) View.GONE else View.VISIBLE
            alpha = if (state.offline) offlineOpacity else 1f
        }
        recycledList?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun setupAllAchievementsList() {
        // If the layout has no such list, this returns before any allAchievements observer is
        // added here, and the sublist titles are never attached.
        val recycledList = binding.allAchievementsRecyclerView ?: return
        val controller = AchievementsEpoxyController(requireContext(), recentIds, true)
        recycledList.setAdapter(controller.adapter)
        recycledList.addItemDecoration(GlowShadowItemDecoration(requireContext()))
        // The sublist titles are tied to both the recycler view and its controller. The container
        // also acts as this list's title in updateSectionVisibility, so its alpha is set both
        // there and in updateLoadingState, and the last call wins.
        binding.sublistTitlesContainer?.let { container ->
            SublistTitlesController(container, controller).attach(recycledList)
        }

        // Each emitted state replaces the controller's data as a whole.
        viewModel.allAchievements.observe(viewLifecycleOwner) { state: AchievementsState ->
            controller.setData(state)

            updateSectionVisibility(state, recycledList, binding.sublistTitlesContainer)
        }
    }

    fun setupLists() {
        // This is a second observer on allAchievements, so on each emission both this one and the
        // list observer run.
        binding.offlineGroup?.let { offlineGroup ->
            viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
                updateOfflineVisibility(offlineGroup, state)
            }
        }

        // The titles' text is set once, outside any observer; only their visibility and alpha
        // follow the state.
        binding.listTitleUnlocked?.title?.apply {
            text = getString(R.string.achievement_list_title_unlocked)
            contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
        }

        binding.listTitleLocked?.title?.apply {
            text = getString(R.string.achievement_list_title_locked)
            contentDescription = getString(R.string.achievement_list_title_locked_a11y)
        }

        // The unlocked and locked lists are set horizontal in code; the all-achievements list
        // keeps whatever layout manager its layout gives it.
        binding.unlockedAchievementsRecyclerView?.let { recycledList ->
            recycledList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext(), recentIds)
            recycledList.setAdapter(controller.adapter)
            recycledList.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            viewModel.unlockedAchievements.observe(viewLifecycleOwner) { state: AchievementsState ->
                controller.setData(state)

                updateSectionVisibility(state, recycledList, binding.listTitleUnlocked?.title)
            }
        }

        binding.lockedAchievementsRecyclerView?.let { recycledList ->
            recycledList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The locked list gets no recent ids and no glow decoration.
            val controller = AchievementsEpoxyController(requireContext())
            recycledList.setAdapter(controller.adapter)
            viewModel.lockedAchievements.observe(viewLifecycleOwner) { state: AchievementsState ->
                controller.setData(state)

                updateSectionVisibility(state, recycledList, binding.listTitleLocked?.title)
            }
        }
    }

    private fun onBackClicked(view: View) {
        // The dispatcher runs any registered back callbacks first and falls back to the activity's
        // default back behavior.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object : BaseTag(AchievementsViewModelFactory.decodeString("")) {
        const val TAG = ""
        private lateinit var recentIdsKey: String

        /**
         * Runs when the companion object is first loaded, so recentIdsKey is set before
         * newInstance or getRecentIds can use it.
         */
        init {
            initKeys(false)
        }

        @JvmStatic
        fun initKeys(obfuscate: Boolean) {
            // Either argument ends with recentIdsKey assigned by the same decodeString call.
            if (obfuscate) {
                initKeys(false)
            }

            recentIdsKey = AchievementsViewModelFactory.decodeString("")
        }

        private fun getRecentIds(bundle: Bundle): ArrayList<String>? {
            // Returns null when the key is absent or a null list was stored.
            return bundle.getStringArrayList(recentIdsKey)
        }

        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment {
            val fragment = AchievementsFragment()

            val bundle = Bundle()
            // A null argument is stored as null, so getRecentIds later returns null and recentIds
            // stays null.
            bundle.putStringArrayList(recentIdsKey, recentAchievementIds)
            fragment.arguments = bundle

            return fragment
        }

        private fun updateOfflineVisibility(
            offlineGroup: android.widget.LinearLayout,
            state: AchievementsState
        ) {
            offlineGroup.visibility = if (state.offline) View.VISIBLE else View.GONE
        }

        private fun updateAchievementCount(fragment: AchievementsFragment, count: AchievementCount) {
            // Never null here, because achievement_count is a required view in onCreateView.
            val countText = fragment.binding.achievementCount

            // A total of zero or less hides the count. Example: unlocked 3 and total 10 are passed
            // as named arguments to the ICU MessageFormat pattern, for both the visible text and
            // the accessibility description.
            if (count.totalCount > 0) {
                countText.visibility = View.VISIBLE
                countText.text = MessageFormat.format(
                    fragment.getString(R.string.achievement_count_unlock_over_total),
                    // The lost argument names, as the string names them (guess).
                    mapOf(
                        "unlocked" to count.unlockedCount,
                        "total" to count.totalCount
                    )
                )
                countText.contentDescription = MessageFormat.format(
                    fragment.getString(R.string.achievement_count_unlock_over_total_a11y),
                    mapOf(
                        "unlocked" to count.unlockedCount,
                        "total" to count.totalCount
                    )
                )
            } else {
                countText.visibility = View.GONE
            }
        }

        private fun updateLoadingState(fragment: AchievementsFragment, event: AchievementsViewModel.Event) {
            val binding = fragment.binding
            // Loading dims every list and the sublist titles to 0.4 alpha, disables them and shows
            // the spinner; Loaded sets all of that back.
            if (event == AchievementsViewModel.Event.Loading) {
                binding.allAchievementsRecyclerView?.alpha = 0.4f
                binding.allAchievementsRecyclerView?.isEnabled = false
                binding.unlockedAchievementsRecyclerView?.alpha = 0.4f
                binding.unlockedAchievementsRecyclerView?.isEnabled = false
                binding.lockedAchievementsRecyclerView?.alpha = 0.4f
                binding.lockedAchievementsRecyclerView?.isEnabled = false
                binding.sublistTitlesContainer?.alpha = 0.4f
                binding.sublistTitlesContainer?.isEnabled = false
                fragment.loadingView?.visibility = View.VISIBLE
            } else if (event == AchievementsViewModel.Event.Loaded) {
                binding.allAchievementsRecyclerView?.alpha = 1.0f
                binding.allAchievementsRecyclerView?.isEnabled = true
                binding.unlockedAchievementsRecyclerView?.alpha = 1.0f
                binding.unlockedAchievementsRecyclerView?.isEnabled = true
                binding.lockedAchievementsRecyclerView?.alpha = 1.0f
                binding.lockedAchievementsRecyclerView?.isEnabled = true
                binding.sublistTitlesContainer?.alpha = 1.0f
                binding.sublistTitlesContainer?.isEnabled = true
                fragment.loadingView?.visibility = View.GONE
            }
        }
    }
}
