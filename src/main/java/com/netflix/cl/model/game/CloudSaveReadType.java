package com.netflix.cl.model.game;

/**
 * How a cloud-save read asks: one slot by its id, or the ids of all slots.
 */
public enum CloudSaveReadType {
    getIds,
    readId
}
