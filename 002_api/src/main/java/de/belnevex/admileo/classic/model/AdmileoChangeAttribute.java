/*
 * Jackson bean carrying a numeric id, an attribute name and a string value, each null until set.
 * Jackson reads and writes the fields through the annotated getter and setter pairs, using the
 * JSON keys held in the constants. The unprefixed methods are fluent setters for building an
 * instance in code.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * This fixes only the order in which keys are written (id, attribute, value); on reading, the keys
 * may come in any order.
 */
@JsonPropertyOrder({ AdmileoChangeAttribute.JSON_PROPERTY_ID, AdmileoChangeAttribute.JSON_PROPERTY_ATTRIBUTE, AdmileoChangeAttribute.JSON_PROPERTY_VALUE })
public class AdmileoChangeAttribute {
    public static final String JSON_PROPERTY_ID = "id";
    private Long id;

    public static final String JSON_PROPERTY_ATTRIBUTE = "attribute";
    private String attribute;

    public static final String JSON_PROPERTY_VALUE = "value";
    private String value;

    // Returns this, so a body can be built in one expression, e.g. new
    // AdmileoChangeAttribute().id(5L).attribute("name").value("x").
    public AdmileoChangeAttribute id(Long id) {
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

    public AdmileoChangeAttribute attribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_ATTRIBUTE)
    public String getAttribute() {
        return attribute;
    }

    @JsonProperty(JSON_PROPERTY_ATTRIBUTE)
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public AdmileoChangeAttribute value(String value) {
        this.value = value;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_VALUE)
    public String getValue() {
        return value;
    }

    @JsonProperty(JSON_PROPERTY_VALUE)
    public void setValue(String value) {
        this.value = value;
    }
}
