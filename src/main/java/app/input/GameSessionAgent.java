package app.input;

import com.netflix.games.player.access.EventHandler;
import com.netflix.mediaclient.service.Agent;

/**
 * Interface for the Game Session Agent.
 */
public interface GameSessionAgent extends Agent, EventHandler {
}
