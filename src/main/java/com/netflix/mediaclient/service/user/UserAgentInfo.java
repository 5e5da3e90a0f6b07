package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

/**
 * The plain (non-suspending) part of {@link UserAgent}. It is Java so that Kotlin callers may read it both ways,
 * userAgent.currentProfileGuid and userAgent.getCurrentProfileGuid(), as the tree does.
 */
public interface UserAgentInfo {
    String getCurrentProfileGuid();

    UserProfile getCurrentProfile();

    String getCurrentPlayerId();

    UserProfile[] getAllProfiles();

    String getCurrentAppLanguage();

    UserAgent.UserState getUserState();

    boolean isUserLoggedIn();

    boolean isCurrentProfileActivated();

    boolean isProfileReadyToUse();

    boolean shouldShowProfileGateOrMenu();

    void addListener(UserStatusListener listener);

    void removeListener(UserStatusListener listener);

    void requestMslLogout();

    boolean oneTimeDeleteUserData();

    void onGamerAccessTokenRenewed(String token);

    void setPreferredLanguage(String prefLang);

    void getNgpLoginConfiguration(UserAgent.NgpLoginConfigCallback callback);
}
