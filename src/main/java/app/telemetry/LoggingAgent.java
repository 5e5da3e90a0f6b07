/*
 * Marker interface: an Agent type that adds no members of its own.
 */
package app.telemetry;

import com.netflix.mediaclient.service.Agent;

public interface LoggingAgent extends Agent {
}
