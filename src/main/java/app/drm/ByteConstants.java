package app.drm;

public interface ByteConstants {

    // Contains constants
    byte[] EMPTY = {};

}
