/*
 * Defines a fixed catalog of design-system icons as singleton objects. Each object pairs a
 * kebab-case name string and a Category with four drawable resource IDs, one per size: small,
 * standard, large and jumbo. HawkinsIcon holds only values set in its constructor, and each icon
 * is a Kotlin object subclass, so it is created once on first access and shared by reference.
 * Nothing here picks a size or loads a drawable; callers read the four public resource fields and
 * choose one. The IDs come from the R class of the com.netflix.nfgsdk module, so every referenced
 * drawable must exist there or this file does not compile.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

abstract class HawkinsIcon(
    val name: String,
    private val category: Category,
    @DrawableRes val smallRes: Int,
    @DrawableRes val standardRes: Int,
    @DrawableRes val largeRes: Int,
    @DrawableRes val jumboRes: Int,
) {
    /**
     * Tags each icon by subject. The objects below refer to values only as Category.X, so adding a
     * value needs no other change here, but renaming or removing one breaks every object that uses
     * it. Reordering values changes their ordinal and their natural compareTo order, which matters
     * only to code that stores or sorts by them.
     */
    enum class Category {
        BRAND,
        COMMERCE,
        ENVIRONMENT,
        FILE,
        FILM,
        FORMATTING,
        MEDIA_PLAYER_CONTROLS,
        NAVIGATION,
        OBJECT,
        OPERATIONS,
        SOCIAL,
        STATUS,
        TECHNOLOGY,
        TIME,
        TOGGLE,
        USER,
    }

    /**
     * Has no members itself, but it gives HawkinsIcon.Companion as a receiver, so extensions
     * declared on it can be called as HawkinsIcon.something. Removing it would break any such
     * extension.
     */
    companion object

    /**
     * Sets the pattern most entries follow: a PascalCase object name, a lowercase kebab-case name
     * string, and resources named ic_hawkins_ plus the name with underscores plus the size. For
     * example, "checkmark" maps to ic_hawkins_checkmark_small, _standard, _large and _jumbo.
     * Entries that break this pattern are noted where they appear.
     */
    object Checkmark :
        HawkinsIcon(
            name = "checkmark",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_checkmark_small,
            standardRes = R.drawable.ic_hawkins_checkmark_standard,
            largeRes = R.drawable.ic_hawkins_checkmark_large,
            jumboRes = R.drawable.ic_hawkins_checkmark_jumbo,
        )

    /**
     * ChevronDown, ChevronRight and ChevronUp each point to their own resource set, so each
     * direction is a separate object rather than one glyph rotated at runtime.
     */
    object ChevronDown :
        HawkinsIcon(
            name = "chevron-down",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_chevron_down_small,
            standardRes = R.drawable.ic_hawkins_chevron_down_standard,
            largeRes = R.drawable.ic_hawkins_chevron_down_large,
            jumboRes = R.drawable.ic_hawkins_chevron_down_jumbo,
        )

    object ChevronRight :
        HawkinsIcon(
            name = "chevron-right",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_chevron_right_small,
            standardRes = R.drawable.ic_hawkins_chevron_right_standard,
            largeRes = R.drawable.ic_hawkins_chevron_right_large,
            jumboRes = R.drawable.ic_hawkins_chevron_right_jumbo,
        )

    /**
     * The resource suffix _automirrored comes after the size, as in
     * ic_hawkins_chevron_right_small_automirrored, not before it as the pattern would give. The
     * name string also differs from chevron-right, so code keyed by name treats the two as
     * separate icons.
     */
    object ChevronRightAutomirrored :
        HawkinsIcon(
            name = "chevron-right-automirrored",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_chevron_right_small_automirrored,
            standardRes = R.drawable.ic_hawkins_chevron_right_standard_automirrored,
            largeRes = R.drawable.ic_hawkins_chevron_right_large_automirrored,
            jumboRes = R.drawable.ic_hawkins_chevron_right_jumbo_automirrored,
        )

    object ChevronUp :
        HawkinsIcon(
            name = "chevron-up",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_chevron_up_small,
            standardRes = R.drawable.ic_hawkins_chevron_up_standard,
            largeRes = R.drawable.ic_hawkins_chevron_up_large,
            jumboRes = R.drawable.ic_hawkins_chevron_up_jumbo,
        )

    /**
     * This is a separate object from Checkmark, with its own name and resource set, although both
     * are tagged STATUS. Swapping one for the other changes only the drawable chosen, not the
     * category.
     */
    object CircleCheckmarkFill :
        HawkinsIcon(
            name = "circle-checkmark-fill",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_circle_checkmark_fill_small,
            standardRes = R.drawable.ic_hawkins_circle_checkmark_fill_standard,
            largeRes = R.drawable.ic_hawkins_circle_checkmark_fill_large,
            jumboRes = R.drawable.ic_hawkins_circle_checkmark_fill_jumbo,
        )

    object CircleExclamationPoint :
        HawkinsIcon(
            name = "circle-exclamation-point",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_circle_exclamation_point_small,
            standardRes = R.drawable.ic_hawkins_circle_exclamation_point_standard,
            largeRes = R.drawable.ic_hawkins_circle_exclamation_point_large,
            jumboRes = R.drawable.ic_hawkins_circle_exclamation_point_jumbo,
        )

    object CircleQuestionMark :
        HawkinsIcon(
            name = "circle-question-mark",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_circle_question_mark_small,
            standardRes = R.drawable.ic_hawkins_circle_question_mark_standard,
            largeRes = R.drawable.ic_hawkins_circle_question_mark_large,
            jumboRes = R.drawable.ic_hawkins_circle_question_mark_jumbo,
        )

    object CircleSlash :
        HawkinsIcon(
            name = "circle-slash",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_circle_slash_small,
            standardRes = R.drawable.ic_hawkins_circle_slash_standard,
            largeRes = R.drawable.ic_hawkins_circle_slash_large,
            jumboRes = R.drawable.ic_hawkins_circle_slash_jumbo,
        )

    /**
     * Eye and EyeOff are two separate objects tagged TOGGLE. No icon carries an on/off state, so
     * showing a toggle means swapping which object is used.
     */
    object Eye :
        HawkinsIcon(
            name = "eye",
            category = Category.TOGGLE,
            smallRes = R.drawable.ic_hawkins_eye_small,
            standardRes = R.drawable.ic_hawkins_eye_standard,
            largeRes = R.drawable.ic_hawkins_eye_large,
            jumboRes = R.drawable.ic_hawkins_eye_jumbo,
        )

    object EyeOff :
        HawkinsIcon(
            name = "eye-off",
            category = Category.TOGGLE,
            smallRes = R.drawable.ic_hawkins_eye_off_small,
            standardRes = R.drawable.ic_hawkins_eye_off_standard,
            largeRes = R.drawable.ic_hawkins_eye_off_large,
            jumboRes = R.drawable.ic_hawkins_eye_off_jumbo,
        )

    /**
     * This is distinct from GameHandle further down, which has a different name string, category
     * and resource set.
     */
    object GameController :
        HawkinsIcon(
            name = "game-controller",
            category = Category.TECHNOLOGY,
            smallRes = R.drawable.ic_hawkins_game_controller_small,
            standardRes = R.drawable.ic_hawkins_game_controller_standard,
            largeRes = R.drawable.ic_hawkins_game_controller_large,
            jumboRes = R.drawable.ic_hawkins_game_controller_jumbo,
        )

    object LinkOut :
        HawkinsIcon(
            name = "link-out",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_link_out_small,
            standardRes = R.drawable.ic_hawkins_link_out_standard,
            largeRes = R.drawable.ic_hawkins_link_out_large,
            jumboRes = R.drawable.ic_hawkins_link_out_jumbo,
        )

    object Lock :
        HawkinsIcon(
            name = "lock",
            category = Category.TOGGLE,
            smallRes = R.drawable.ic_hawkins_lock_small,
            standardRes = R.drawable.ic_hawkins_lock_standard,
            largeRes = R.drawable.ic_hawkins_lock_large,
            jumboRes = R.drawable.ic_hawkins_lock_jumbo,
        )

    object Pencil :
        HawkinsIcon(
            name = "pencil",
            category = Category.FORMATTING,
            smallRes = R.drawable.ic_hawkins_pencil_small,
            standardRes = R.drawable.ic_hawkins_pencil_standard,
            largeRes = R.drawable.ic_hawkins_pencil_large,
            jumboRes = R.drawable.ic_hawkins_pencil_jumbo,
        )

    object Play :
        HawkinsIcon(
            name = "play",
            category = Category.MEDIA_PLAYER_CONTROLS,
            smallRes = R.drawable.ic_hawkins_play_small,
            standardRes = R.drawable.ic_hawkins_play_standard,
            largeRes = R.drawable.ic_hawkins_play_large,
            jumboRes = R.drawable.ic_hawkins_play_jumbo,
        )

    object Profiles :
        HawkinsIcon(
            name = "profiles",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_profiles_small,
            standardRes = R.drawable.ic_hawkins_profiles_standard,
            largeRes = R.drawable.ic_hawkins_profiles_large,
            jumboRes = R.drawable.ic_hawkins_profiles_jumbo,
        )

    /**
     * The name string is user-fill, but the drawables are the ic_hawkins_profiles_fill set, not a
     * user_fill set. Code that derives a resource name from the name string would not find these,
     * and renaming either side does not update the other.
     */
    object UserFill :
        HawkinsIcon(
            name = "user-fill",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_profiles_fill_small,
            standardRes = R.drawable.ic_hawkins_profiles_fill_standard,
            largeRes = R.drawable.ic_hawkins_profiles_fill_large,
            jumboRes = R.drawable.ic_hawkins_profiles_fill_jumbo,
        )

    object Settings :
        HawkinsIcon(
            name = "settings",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_settings_small,
            standardRes = R.drawable.ic_hawkins_settings_standard,
            largeRes = R.drawable.ic_hawkins_settings_large,
            jumboRes = R.drawable.ic_hawkins_settings_jumbo,
        )

    object ShareAndroid :
        HawkinsIcon(
            name = "share-android",
            category = Category.FILE,
            smallRes = R.drawable.ic_hawkins_share_android_small,
            standardRes = R.drawable.ic_hawkins_share_android_standard,
            largeRes = R.drawable.ic_hawkins_share_android_large,
            jumboRes = R.drawable.ic_hawkins_share_android_jumbo,
        )

    object SignalWifiOff :
        HawkinsIcon(
            name = "signal-wifi-off",
            category = Category.TECHNOLOGY,
            smallRes = R.drawable.ic_hawkins_signal_wifi_off_small,
            standardRes = R.drawable.ic_hawkins_signal_wifi_off_standard,
            largeRes = R.drawable.ic_hawkins_signal_wifi_off_large,
            jumboRes = R.drawable.ic_hawkins_signal_wifi_off_jumbo,
        )

    object Trophy :
        HawkinsIcon(
            name = "trophy",
            category = Category.OBJECT,
            smallRes = R.drawable.ic_hawkins_trophy_small,
            standardRes = R.drawable.ic_hawkins_trophy_standard,
            largeRes = R.drawable.ic_hawkins_trophy_large,
            jumboRes = R.drawable.ic_hawkins_trophy_jumbo,
        )

    /**
     * The Kotlin object is User2, but its name string is "user" and its resources are the
     * ic_hawkins_user set. Code matching on the string sees "user", not "user2".
     */
    object User2 :
        HawkinsIcon(
            name = "user",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_user_small,
            standardRes = R.drawable.ic_hawkins_user_standard,
            largeRes = R.drawable.ic_hawkins_user_large,
            jumboRes = R.drawable.ic_hawkins_user_jumbo,
        )

    object UserAdd :
        HawkinsIcon(
            name = "user-add",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_user_add_small,
            standardRes = R.drawable.ic_hawkins_user_add_standard,
            largeRes = R.drawable.ic_hawkins_user_add_large,
            jumboRes = R.drawable.ic_hawkins_user_add_jumbo,
        )

    object UserList :
        HawkinsIcon(
            name = "user-list",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_user_list_small,
            standardRes = R.drawable.ic_hawkins_user_list_standard,
            largeRes = R.drawable.ic_hawkins_user_list_large,
            jumboRes = R.drawable.ic_hawkins_user_list_jumbo,
        )

    /**
     * The word Three in the object name becomes the digit 3 in both the name string "users-3" and
     * the resource names ic_hawkins_users_3_*.
     */
    object UsersThree :
        HawkinsIcon(
            name = "users-3",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_users_3_small,
            standardRes = R.drawable.ic_hawkins_users_3_standard,
            largeRes = R.drawable.ic_hawkins_users_3_large,
            jumboRes = R.drawable.ic_hawkins_users_3_jumbo,
        )

    /**
     * Warning is tagged TOGGLE, not STATUS, so any code inside this class that groups by category
     * places it with Eye, EyeOff and Lock.
     */
    object Warning :
        HawkinsIcon(
            name = "warning",
            category = Category.TOGGLE,
            smallRes = R.drawable.ic_hawkins_warning_small,
            standardRes = R.drawable.ic_hawkins_warning_standard,
            largeRes = R.drawable.ic_hawkins_warning_large,
            jumboRes = R.drawable.ic_hawkins_warning_jumbo,
        )

    /**
     * The object is Close, but both its name string and resources use x, as in ic_hawkins_x_small.
     * Kotlin code refers to it as Close, while anything keyed by name looks for "x".
     */
    object Close :
        HawkinsIcon(
            name = "x",
            category = Category.NAVIGATION,
            smallRes = R.drawable.ic_hawkins_x_small,
            standardRes = R.drawable.ic_hawkins_x_standard,
            largeRes = R.drawable.ic_hawkins_x_large,
            jumboRes = R.drawable.ic_hawkins_x_jumbo,
        )

    /**
     * Source order has no effect: nothing in this class iterates, indexes or lists the objects, so
     * new entries can go anywhere in the body.
     */
    object SignOut :
        HawkinsIcon(
            name = "sign-out",
            category = Category.OPERATIONS,
            smallRes = R.drawable.ic_hawkins_sign_out_small,
            standardRes = R.drawable.ic_hawkins_sign_out_standard,
            largeRes = R.drawable.ic_hawkins_sign_out_large,
            jumboRes = R.drawable.ic_hawkins_sign_out_jumbo,
        )

    object Help :
        HawkinsIcon(
            name = "help",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_help_small,
            standardRes = R.drawable.ic_hawkins_help_standard,
            largeRes = R.drawable.ic_hawkins_help_large,
            jumboRes = R.drawable.ic_hawkins_help_jumbo,
        )

    /**
     * Account, SwitchProfile and GameHandle are all tagged USER, alongside Profiles, UserFill,
     * User2, UserAdd, UserList and UsersThree.
     */
    object Account :
        HawkinsIcon(
            name = "account",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_account_small,
            standardRes = R.drawable.ic_hawkins_account_standard,
            largeRes = R.drawable.ic_hawkins_account_large,
            jumboRes = R.drawable.ic_hawkins_account_jumbo,
        )

    object SwitchProfile :
        HawkinsIcon(
            name = "switch-profile",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_switch_profile_small,
            standardRes = R.drawable.ic_hawkins_switch_profile_standard,
            largeRes = R.drawable.ic_hawkins_switch_profile_large,
            jumboRes = R.drawable.ic_hawkins_switch_profile_jumbo,
        )

    object GameHandle :
        HawkinsIcon(
            name = "game-handle",
            category = Category.USER,
            smallRes = R.drawable.ic_hawkins_game_handle_small,
            standardRes = R.drawable.ic_hawkins_game_handle_standard,
            largeRes = R.drawable.ic_hawkins_game_handle_large,
            jumboRes = R.drawable.ic_hawkins_game_handle_jumbo,
        )

    /**
     * CommunityGuidelines, BlockedPlayers and OnlineVisibility are tagged SOCIAL, and no other
     * object in this file uses that value.
     */
    object CommunityGuidelines :
        HawkinsIcon(
            name = "community-guidelines",
            category = Category.SOCIAL,
            smallRes = R.drawable.ic_hawkins_community_guidelines_small,
            standardRes = R.drawable.ic_hawkins_community_guidelines_standard,
            largeRes = R.drawable.ic_hawkins_community_guidelines_large,
            jumboRes = R.drawable.ic_hawkins_community_guidelines_jumbo,
        )

    object BlockedPlayers :
        HawkinsIcon(
            name = "blocked-players",
            category = Category.SOCIAL,
            smallRes = R.drawable.ic_hawkins_blocked_players_small,
            standardRes = R.drawable.ic_hawkins_blocked_players_standard,
            largeRes = R.drawable.ic_hawkins_blocked_players_large,
            jumboRes = R.drawable.ic_hawkins_blocked_players_jumbo,
        )

    object OnlineVisibility :
        HawkinsIcon(
            name = "online-visibility",
            category = Category.SOCIAL,
            smallRes = R.drawable.ic_hawkins_online_visibility_small,
            standardRes = R.drawable.ic_hawkins_online_visibility_standard,
            largeRes = R.drawable.ic_hawkins_online_visibility_large,
            jumboRes = R.drawable.ic_hawkins_online_visibility_jumbo,
        )

    /**
     * To add an icon after this one, write a new object whose four size drawables all exist in the
     * SDK module's R class. No size can be left out, because every constructor parameter is a
     * required, non-null Int.
     */
    object DisabledIndicator :
        HawkinsIcon(
            name = "disabled-indicator",
            category = Category.STATUS,
            smallRes = R.drawable.ic_hawkins_disabled_indicator_small,
            standardRes = R.drawable.ic_hawkins_disabled_indicator_standard,
            largeRes = R.drawable.ic_hawkins_disabled_indicator_large,
            jumboRes = R.drawable.ic_hawkins_disabled_indicator_jumbo,
        )

}
