/*
 * Stand-in of Netflix's games server, for local runs: starts it on 127.0.0.1 (the port given, else any free one),
 * prints its base URL and serves until the process ends.
 */
package standin

fun main(args: Array<String>) {
    val server = GamesServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Stand-in games server at ${server.baseUrl} (account ${ServerState.TEST_EMAIL} / ${ServerState.TEST_PASSWORD})")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
