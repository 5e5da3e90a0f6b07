package app.ui.lifecycle

/** The SDK's monitoring service, as PlatformServiceHolder hands it out (app.monitoring.SdkService). */
interface RepoProvider
