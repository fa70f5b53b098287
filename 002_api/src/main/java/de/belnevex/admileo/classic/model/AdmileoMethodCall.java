/*
 * Jackson bean pairing a method name with an ordered list of SerializedData arguments, written as
 * "method" and then "parameters". The list is stored by reference, so later changes the caller
 * makes to it show up in what gets serialized. Its element order is the order of the JSON array.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ AdmileoMethodCall.JSON_PROPERTY_METHOD, AdmileoMethodCall.JSON_PROPERTY_PARAMETERS })
public class AdmileoMethodCall {
    public static final String JSON_PROPERTY_METHOD = "method";
    private String method;

    public static final String JSON_PROPERTY_PARAMETERS = "parameters";
    private List<SerializedData> parameters;

    public AdmileoMethodCall method(String method) {
        this.method = method;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_METHOD)
    public String getMethod() {
        return method;
    }

    @JsonProperty(JSON_PROPERTY_METHOD)
    public void setMethod(String method) {
        this.method = method;
    }

    public AdmileoMethodCall parameters(List<SerializedData> parameters) {
        this.parameters = parameters;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETERS)
    public List<SerializedData> getParameters() {
        return parameters;
    }

    @JsonProperty(JSON_PROPERTY_PARAMETERS)
    public void setParameters(List<SerializedData> parameters) {
        this.parameters = parameters;
    }
}
