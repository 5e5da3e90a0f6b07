package com.netflix.mediaclient.service.deviceauth.esn;

/** The device has no Widevine DRM (WidevineDeviceChecker.verifySupport). */
public class WidevineNotSupportedException extends Exception {
    public WidevineNotSupportedException(String message) {
        super(message);
    }
}
