package app.drm;

import drm.deviceid.UnboxedEnums;

abstract class SwitchMapHolder {

    static final int[] $SwitchMap$app$drm$SessionState = new int[SessionState.values().length];
    static final int[] unboxedStateMap;

    static {
        try {
            $SwitchMap$app$drm$SessionState[SessionState.STOPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$drm$SessionState[SessionState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Switch map over a three-value enum stored as ordinals
        unboxedStateMap = new int[UnboxedEnums.values(3).length];
        try {
            unboxedStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedStateMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
