package com.netflix.cl.model.game;

/**
 * Whether a cloud-save request event is of the request sent or of the response received.
 */
public enum CloudSaveRequestStatus {
    received,
    sent
}
