/*
 * Serializes a list of JsonValue objects into one JSON array string, using a fresh Gson each call.
 */
package com.caltatia.pharmacy.data.database.discount;

import com.google.gson.Gson;

import java.util.List;

public class JsonValueListCodec {

    public String toJson(List<JsonValue> values) {
        Gson gson = new Gson();
        return gson.toJson(values); // produces e.g. [{"value":"1"},{"value":""}]
    }
}
