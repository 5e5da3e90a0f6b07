package com.netflix.cl.model.game.mobile;

/**
 * How the player signed in (or tried to): with a password on the login screen, or with the SSO token that another
 * Netflix app shares.
 */
public enum AuthType {
    password,
    sso
}
