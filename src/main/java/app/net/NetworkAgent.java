package app.net;

import com.netflix.mediaclient.service.Agent;

public interface NetworkAgent extends Agent, HttpClientSource {
}
