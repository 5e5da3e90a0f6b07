package com.netflix.cl.model.event.session;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The profile identified by this guid has started a new session
 */
public class ProfileGuid extends ProfileIdentity {

    private String profileGuid;

    /**
     * Unlike the tracked events, this takes no TrackingInfo; the guid is kept exactly as given.
     */
    public ProfileGuid(String profileGuid){
        addContextType("ProfileGuid");
        this.profileGuid = profileGuid;
    }

    @Override
    public JSONObject toJSONObject() {
        // profileGuid sits next to the inherited Session fields.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addStringToJson(baseObject,"profileGuid",profileGuid);

        return baseObject;
    }
}
