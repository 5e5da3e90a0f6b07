package app.gamesession.socket

/** What holds the push socket (the NRTS agent): the socket's client, once the agent is set up. */
interface GameSessionService {
    val client: GameSocketClient?
}
