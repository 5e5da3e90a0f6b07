package app.msl;

/** One of the two contracts that the MSL context (MslContextBase) implements for the MSL library. */
public interface ContentSummary {
}
