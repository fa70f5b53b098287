/*
 * Jackson bean holding a type string, a numeric id and a list of expression strings. Unlike the
 * other beans here, it writes "type" before "id", followed by "expressions". The expression list
 * is stored by reference and written as a JSON array in its own order. The fluent methods return
 * this for chained building.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ EvaluateCall.JSON_PROPERTY_TYPE, EvaluateCall.JSON_PROPERTY_ID, EvaluateCall.JSON_PROPERTY_EXPRESSIONS })
public class EvaluateCall {
    public static final String JSON_PROPERTY_TYPE = "type";
    private String type;

    public static final String JSON_PROPERTY_ID = "id";
    private Long id;

    public static final String JSON_PROPERTY_EXPRESSIONS = "expressions";
    // Each entry is sent as a plain JSON string, with no parsing on this side.
    private List<String> expressions;

    public EvaluateCall type(String type) {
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

    public EvaluateCall id(Long id) {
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

    public EvaluateCall expressions(List<String> expressions) {
        this.expressions = expressions;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_EXPRESSIONS)
    public List<String> getExpressions() {
        return expressions;
    }

    @JsonProperty(JSON_PROPERTY_EXPRESSIONS)
    public void setExpressions(List<String> expressions) {
        this.expressions = expressions;
    }
}
