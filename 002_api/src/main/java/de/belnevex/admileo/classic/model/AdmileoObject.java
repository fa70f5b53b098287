/*
 * Jackson bean describing an object by a numeric id, a type string and a string-to-string
 * attribute map, written in that key order. The map is stored by reference rather than copied, so
 * changes the caller makes after setting it appear in this object. The fluent methods return this
 * for chained building.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Map;

@JsonPropertyOrder({ AdmileoObject.JSON_PROPERTY_ID, AdmileoObject.JSON_PROPERTY_TYPE, AdmileoObject.JSON_PROPERTY_ATTRIBUTES })
public class AdmileoObject {
    public static final String JSON_PROPERTY_ID = "id";
    private Long id;

    public static final String JSON_PROPERTY_TYPE = "type";
    private String type;

    public static final String JSON_PROPERTY_ATTRIBUTES = "attributes";
    // Written as a nested JSON object whose values are all strings; it stays null until set.
    private Map<String, String> attributes;

    public AdmileoObject id(Long id) {
        this.id = id;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_ID)
    public Long getId() {
        return id;
    }

    @JsonProperty(JSON_PROPERTY_ID)
    public void setId(Long id) {
        this.id = id;
    }

    public AdmileoObject type(String type) {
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

    public AdmileoObject attributes(Map<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_ATTRIBUTES)
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @JsonProperty(JSON_PROPERTY_ATTRIBUTES)
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
