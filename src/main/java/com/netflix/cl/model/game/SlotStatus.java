package com.netflix.cl.model.game;

/**
 * Where a slot of the local cloud-save database stands: only local, as the server has it, or in conflict.
 */
public enum SlotStatus {
    conflict,
    local,
    remote
}
