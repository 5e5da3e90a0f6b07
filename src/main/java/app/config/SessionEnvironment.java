package app.config;

/**
 * What the MSL context calls back into (MslContextBase.callbacks): the platform's side of the MSL session.
 * drm.license.AppSettings is the one kind.
 */
public interface SessionEnvironment {
}
