/*
 * Jackson bean carrying a type label and its data, both as plain strings. AdmileoMethodCall uses
 * it as the element of its parameter list. On output, "type" is written before "data".
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ SerializedData.JSON_PROPERTY_TYPE, SerializedData.JSON_PROPERTY_DATA })
public class SerializedData {
    public static final String JSON_PROPERTY_TYPE = "type";
    private String type;

    public static final String JSON_PROPERTY_DATA = "data";
    // Held as text, so any other form must already be encoded into a string before it is set.
    private String data;

    public SerializedData type(String type) {
        this.type = type;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_TYPE)
    public String getType() {
        return type;
    }

    @JsonProperty(JSON_PROPERTY_TYPE)
    public void setType(String type) {
        this.type = type;
    }

    public SerializedData data(String data) {
        this.data = data;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_DATA)
    public String getData() {
        return data;
    }

    @JsonProperty(JSON_PROPERTY_DATA)
    public void setData(String data) {
        this.data = data;
    }
}
