package com.netflix.mediaclient.ui.api

/**
 * What MenuRepository.getProfilesList answers (the account's profiles for the menu). The first commit names it but
 * holds no source, and nothing reads one, so it carries no members yet.
 */
class ProfilesResult
