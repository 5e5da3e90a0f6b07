package connection

/** The network agent's HTTP configuration as MslHurlStack and ConnectionRequest hold it; ConfigContext is the one kind. */
interface ClientConfig
