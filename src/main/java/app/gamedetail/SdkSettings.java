/*
 * Singleton tag whose name comes from UnityPlayerActivity.adjustValue applied to a fixed encoded
 * string, then handed to BaseTag.
 */
package app.gamedetail;

import com.unity3d.player.UnityPlayerActivity;

import logging.BaseTag;

public final class SdkSettings extends BaseTag {

    public static final SdkSettings INSTANCE = new SdkSettings();

    public SdkSettings() {
        super(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D071213351309152E001E00050C1E070404041D"));
    }
}
