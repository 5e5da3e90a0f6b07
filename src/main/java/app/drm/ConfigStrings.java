package app.drm;

public abstract class ConfigStrings {

    static String message;

    static {
        initStrings(false);
    }

    public static String getMessage(int version) {
        if (version != 1) throw null;

        return message;
    }

    public static void initStrings(boolean edit) {
        if (edit) ConfigStrings.initStrings(false);

        message = RetryPolicy2.decryptString("");
    }

}
