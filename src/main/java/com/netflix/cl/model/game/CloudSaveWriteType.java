package com.netflix.cl.model.game;

/**
 * What a cloud-save write does to a slot (delete, or resolve a conflict keeping one side).
 */
public enum CloudSaveWriteType {
    deleteSlot,
    resolveSlotLocal,
    resolveSlotRemote,
    saveSlot
}
