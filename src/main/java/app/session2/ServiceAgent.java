/*
 * Subtype of Agent that adds no members of its own.
 */
package app.session2;

import com.netflix.mediaclient.service.Agent;

public interface ServiceAgent extends Agent {
}
