/*
 * Jackson bean wrapping a list of AdmileoObject under the single key "objects". The list is kept
 * by reference and is null until set.
 */
package de.belnevex.admileo.classic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ AdmileoObjectResponse.JSON_PROPERTY_OBJECTS })
public class AdmileoObjectResponse {
    public static final String JSON_PROPERTY_OBJECTS = "objects";
    private List<AdmileoObject> objects;

    public AdmileoObjectResponse objects(List<AdmileoObject> objects) {
        this.objects = objects;
        return this;
    }

    @JsonProperty(JSON_PROPERTY_OBJECTS)
    public List<AdmileoObject> getObjects() {
        return objects;
    }

    @JsonProperty(JSON_PROPERTY_OBJECTS)
    public void setObjects(List<AdmileoObject> objects) {
        this.objects = objects;
    }
}
