package app.base

import com.netflix.mediaclient.service.Agent

/** The NRTS (push) agent as the platform's registry hands it out under "NrtsAgent". */
interface NrtsAgentApi : Agent
