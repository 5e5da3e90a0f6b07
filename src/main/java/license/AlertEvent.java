package license;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

import app.agent.BaseAgent;
import com.netflix.mediaclient.service.Agent;
import drm.deviceid.RequestContext;

/**
 * The network side of the MSL session (AppSettings.alertEvent): the network agent that carries MSL requests, and the
 * URL MSL falls back to when a request names none that parses.
 */
public final class AlertEvent {
    public final Agent agent;

    public AlertEvent(Agent agent) {
        this.agent = agent;
    }

    public URL getDefaultUrl() {
        Context context = ((BaseAgent) agent).getContext();
        try {
            return new URL(RequestContext.Companion.baseUrl(context));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
