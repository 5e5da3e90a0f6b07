/*
 * Holds one static SlotFactory, taken from SlotFactory.SharedInstances.INSTANCE when this class
 * loads.
 */
package zenvadex.slot;

public abstract class SharedInstances {
    public static final SlotFactory instance = SlotFactory.SharedInstances.INSTANCE.getInstance();
}
