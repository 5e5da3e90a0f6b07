package com.netflix.cl.model;

/**
 * The screens, dialogs and controls that CL events name as their view.
 */
public enum AppView {
    UNKNOWN,
    acceptFriendIconButton,
    achievementsList,
    achievementUnlockedNotification,
    addFriendIconButton,
    addFriendsButton,
    appBackground,
    backButton,
    blockPlayer,
    boxArt,
    connectedPlayer,
    declineFriendIconButton,
    errorDialog,
    gameDetails,
    gameInstallButton,
    gameLaunchButton,
    gameNetflixAccessButton,
    gameSocialInGamePlayerCard,
    incomingFriendRequest,
    login,
    netflixGameMenu,
    netflixGameUi,
    outgoingFriendRequest,
    profilesGate,
    reportPlayer,
    socialConnectionSettingsIconButton,
    unblockButton,
    webView
}
