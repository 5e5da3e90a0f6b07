package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the player sees of the achievements an event names: their titles, icons and descriptions, in the event's order.
 */
public class AchievementMetadata implements JsonSerializer {
    private final String[] titles;
    private final String[] imageUrls;
    private final String[] descriptions;

    public AchievementMetadata(String[] titles, String[] imageUrls, String[] descriptions) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.descriptions = descriptions;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject json = new JSONObject();
        ExtCLUtils.addObjectToJson(json, "titles", array(titles));
        ExtCLUtils.addObjectToJson(json, "imageUrls", array(imageUrls));
        ExtCLUtils.addObjectToJson(json, "descriptions", array(descriptions));
        return json;
    }

    public static JSONArray array(String[] values) {
        if (values == null) {
            return null;
        }
        final JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array;
    }
}
