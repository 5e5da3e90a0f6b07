package com.netflix.cl.model;

/**
 * The user command that caused a navigation or a selection.
 */
public enum CommandValue {
    BackCommand,
    CloseAppCommand,
    GameInstallCommand,
    GameLaunchCommand,
    HideCommand,
    SelectCommand,
    ShowCommand,
    ViewAccountMenuCommand,
    ViewGameDetailsCommand
}
