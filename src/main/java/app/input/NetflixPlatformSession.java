package app.input;

/**
 * The game-session agent as its users read it: the device id that CL events carry as the game play session.
 * (Its implementation, the game-session agent, is not written yet; see the core notes.)
 */
public interface NetflixPlatformSession extends GameSessionAgent {
    String getDeviceId();
}
