/*
 * Jackson bean carrying a numeric id, an attribute name, a string value and a log message, all
 * null until set. Its shape matches AdmileoChangeAttribute with one extra key, logMessage, which
 * is written last. Jackson uses the annotated get and set pairs, and the unprefixed methods return
 * this for chained building.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys are written in the order id, attribute, value, logMessage; on reading, any order is
 * accepted.
 */
@JsonPropertyOrder({ AdmileoChangeAttributeAndLog.JSON_PROPERTY_ID, AdmileoChangeAttributeAndLog.JSON_PROPERTY_ATTRIBUTE, AdmileoChangeAttributeAndLog.JSON_PROPERTY_VALUE, AdmileoChangeAttributeAndLog.JSON_PROPERTY_LOG_MESSAGE })
public class AdmileoChangeAttributeAndLog {
    public static final String JSON_PROPERTY_ID = "id";
    private Long id;

    public static final String JSON_PROPERTY_ATTRIBUTE = "attribute";
    private String attribute;

    public static final String JSON_PROPERTY_VALUE = "value";
    private String value;

    public static final String JSON_PROPERTY_LOG_MESSAGE = "logMessage";
    // Sent as the "logMessage" key. Like the other fields, it stays null unless one of its two
    // setters is called.
    private String logMessage;

    // Without a get or set prefix, Jackson does not see these fluent methods as properties; they
    // only serve building in code, e.g. .id(3L).logMessage("text").
    public AdmileoChangeAttributeAndLog id(Long id) {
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

    public AdmileoChangeAttributeAndLog attribute(String attribute) {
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

    public AdmileoChangeAttributeAndLog value(String value) {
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

    public AdmileoChangeAttributeAndLog logMessage(String logMessage) {
        this.logMessage = logMessage;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_LOG_MESSAGE)
    public String getLogMessage() {
        return logMessage;
    }

    @JsonProperty(JSON_PROPERTY_LOG_MESSAGE)
    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }
}
