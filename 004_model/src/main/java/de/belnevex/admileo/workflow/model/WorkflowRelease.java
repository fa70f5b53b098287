/*
 * Maps a workflow release to and from JSON with Gson. The release carries a name, a version,
 * several ids, BPMN bytes, start flags and lists of instance ids, and every one of them is
 * optional. Fluent setters return the same object so calls can be chained, and each add*Item
 * method creates its list the first time it is used. On reading, CustomTypeAdapterFactory parses
 * the input into a JsonObject, checks its keys and value shapes with validateJsonObject, and only
 * then lets Gson's delegate adapter bind the fields. That validation runs only when a Gson
 * instance has this factory registered. fromJson and toJson both go through JSON.getGson().
 */
package de.belnevex.admileo.workflow.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.belnevex.admileo.workflow.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WorkflowRelease {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for its field. The same strings must also appear
   * in openapiFields, because validateJsonObject rejects any key that is missing from that set.
   */
  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private MultilingualText name;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private Integer version;

  public static final String SERIALIZED_NAME_WORKFLOW_ID = "workflowId";
  @SerializedName(SERIALIZED_NAME_WORKFLOW_ID)
  private String workflowId;

  public static final String SERIALIZED_NAME_BPMN_AS_XML = "bpmnAsXml";
  /**
   * Holds the array reference exactly as it was passed to the setter, and the getter returns that
   * same reference, so changes a caller makes to the array show up in this object. equals and
   * hashCode compare the bytes by content.
   */
  @SerializedName(SERIALIZED_NAME_BPMN_AS_XML)
  private byte[] bpmnAsXml;

  public static final String SERIALIZED_NAME_ACTIVATED = "activated";
  @SerializedName(SERIALIZED_NAME_ACTIVATED)
  private Boolean activated;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private MultilingualText description;

  public static final String SERIALIZED_NAME_WORKFLOW_MODEL_ID = "workflowModelId";
  @SerializedName(SERIALIZED_NAME_WORKFLOW_MODEL_ID)
  private String workflowModelId;

  public static final String SERIALIZED_NAME_WORKFLOW_RELEASE_ID = "workflowReleaseId";
  @SerializedName(SERIALIZED_NAME_WORKFLOW_RELEASE_ID)
  private String workflowReleaseId;

  public static final String SERIALIZED_NAME_CANDIDATE_STARTERS = "candidateStarters";
  @SerializedName(SERIALIZED_NAME_CANDIDATE_STARTERS)
  private List<Candidate> candidateStarters = null;

  public static final String SERIALIZED_NAME_MANUAL_PROCESS_START = "manualProcessStart";
  @SerializedName(SERIALIZED_NAME_MANUAL_PROCESS_START)
  private Boolean manualProcessStart;

  public static final String SERIALIZED_NAME_TERMINATED_WORKFLOW_INSTANCE_IDS = "terminatedWorkflowInstanceIds";
  @SerializedName(SERIALIZED_NAME_TERMINATED_WORKFLOW_INSTANCE_IDS)
  private List<String> terminatedWorkflowInstanceIds = null;

  public static final String SERIALIZED_NAME_RUNNING_WORKFLOW_INSTANCES = "runningWorkflowInstances";
  @SerializedName(SERIALIZED_NAME_RUNNING_WORKFLOW_INSTANCES)
  private List<String> runningWorkflowInstances = null;

  public static final String SERIALIZED_NAME_ALL_INSTANCE_IDS = "allInstanceIds";
  @SerializedName(SERIALIZED_NAME_ALL_INSTANCE_IDS)
  private List<String> allInstanceIds = null;

  /**
   * Leaves every field null; values are filled in later by setters, fluent calls or Gson binding.
   */
  public WorkflowRelease() { 
  }

  /**
   * Fluent form of setName: it assigns the field and returns this, so a caller can chain calls
   * such as new WorkflowRelease().name(n).version(1).
   */
  public WorkflowRelease name(MultilingualText name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  @javax.annotation.Nullable
  public MultilingualText getName() {
    return name;
  }

  public void setName(MultilingualText name) {
    this.name = name;
  }


  public WorkflowRelease version(Integer version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @javax.annotation.Nullable
  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }


  public WorkflowRelease workflowId(String workflowId) {
    this.workflowId = workflowId;
    return this;
  }

  /**
   * Get workflowId
   * @return workflowId
   */
  @javax.annotation.Nullable
  public String getWorkflowId() {
    return workflowId;
  }

  public void setWorkflowId(String workflowId) {
    this.workflowId = workflowId;
  }


  public WorkflowRelease bpmnAsXml(byte[] bpmnAsXml) {
    this.bpmnAsXml = bpmnAsXml;
    return this;
  }

  /**
   * Get bpmnAsXml
   * @return bpmnAsXml
   */
  @javax.annotation.Nullable
  public byte[] getBpmnAsXml() {
    return bpmnAsXml;
  }

  public void setBpmnAsXml(byte[] bpmnAsXml) {
    this.bpmnAsXml = bpmnAsXml;
  }


  public WorkflowRelease activated(Boolean activated) {
    this.activated = activated;
    return this;
  }

  /**
   * Get activated
   * @return activated
   */
  @javax.annotation.Nullable
  public Boolean getActivated() {
    return activated;
  }

  public void setActivated(Boolean activated) {
    this.activated = activated;
  }


  public WorkflowRelease description(MultilingualText description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   */
  @javax.annotation.Nullable
  public MultilingualText getDescription() {
    return description;
  }

  public void setDescription(MultilingualText description) {
    this.description = description;
  }


  public WorkflowRelease workflowModelId(String workflowModelId) {
    this.workflowModelId = workflowModelId;
    return this;
  }

  /**
   * Get workflowModelId
   * @return workflowModelId
   */
  @javax.annotation.Nullable
  public String getWorkflowModelId() {
    return workflowModelId;
  }

  public void setWorkflowModelId(String workflowModelId) {
    this.workflowModelId = workflowModelId;
  }


  public WorkflowRelease workflowReleaseId(String workflowReleaseId) {
    this.workflowReleaseId = workflowReleaseId;
    return this;
  }

  /**
   * Get workflowReleaseId
   * @return workflowReleaseId
   */
  @javax.annotation.Nullable
  public String getWorkflowReleaseId() {
    return workflowReleaseId;
  }

  public void setWorkflowReleaseId(String workflowReleaseId) {
    this.workflowReleaseId = workflowReleaseId;
  }


  public WorkflowRelease candidateStarters(List<Candidate> candidateStarters) {
    this.candidateStarters = candidateStarters;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends to whatever list is held. When the list
   * came from candidateStarters(...) or the setter, the item is added to the caller's own list,
   * and an unmodifiable list there makes add throw UnsupportedOperationException.
   */
  public WorkflowRelease addCandidateStartersItem(Candidate candidateStartersItem) {
    if (this.candidateStarters == null) {
      this.candidateStarters = new ArrayList<>();
    }
    this.candidateStarters.add(candidateStartersItem);
    return this;
  }

  /**
   * Get candidateStarters
   * @return candidateStarters
   */
  @javax.annotation.Nullable
  public List<Candidate> getCandidateStarters() {
    return candidateStarters;
  }

  public void setCandidateStarters(List<Candidate> candidateStarters) {
    this.candidateStarters = candidateStarters;
  }


  public WorkflowRelease manualProcessStart(Boolean manualProcessStart) {
    this.manualProcessStart = manualProcessStart;
    return this;
  }

  /**
   * Get manualProcessStart
   * @return manualProcessStart
   */
  @javax.annotation.Nullable
  public Boolean getManualProcessStart() {
    return manualProcessStart;
  }

  public void setManualProcessStart(Boolean manualProcessStart) {
    this.manualProcessStart = manualProcessStart;
  }


  public WorkflowRelease terminatedWorkflowInstanceIds(List<String> terminatedWorkflowInstanceIds) {
    this.terminatedWorkflowInstanceIds = terminatedWorkflowInstanceIds;
    return this;
  }

  /**
   * Same lazy creation as addCandidateStartersItem. Duplicates are not filtered out, so adding the
   * same id twice stores it twice.
   */
  public WorkflowRelease addTerminatedWorkflowInstanceIdsItem(String terminatedWorkflowInstanceIdsItem) {
    if (this.terminatedWorkflowInstanceIds == null) {
      this.terminatedWorkflowInstanceIds = new ArrayList<>();
    }
    this.terminatedWorkflowInstanceIds.add(terminatedWorkflowInstanceIdsItem);
    return this;
  }

  /**
   * Get terminatedWorkflowInstanceIds
   * @return terminatedWorkflowInstanceIds
   */
  @javax.annotation.Nullable
  public List<String> getTerminatedWorkflowInstanceIds() {
    return terminatedWorkflowInstanceIds;
  }

  public void setTerminatedWorkflowInstanceIds(List<String> terminatedWorkflowInstanceIds) {
    this.terminatedWorkflowInstanceIds = terminatedWorkflowInstanceIds;
  }


  public WorkflowRelease runningWorkflowInstances(List<String> runningWorkflowInstances) {
    this.runningWorkflowInstances = runningWorkflowInstances;
    return this;
  }

  /**
   * Creates the list when it is null, then appends. The list keeps insertion order and allows
   * duplicates.
   */
  public WorkflowRelease addRunningWorkflowInstancesItem(String runningWorkflowInstancesItem) {
    if (this.runningWorkflowInstances == null) {
      this.runningWorkflowInstances = new ArrayList<>();
    }
    this.runningWorkflowInstances.add(runningWorkflowInstancesItem);
    return this;
  }

  /**
   * Get runningWorkflowInstances
   * @return runningWorkflowInstances
   */
  @javax.annotation.Nullable
  public List<String> getRunningWorkflowInstances() {
    return runningWorkflowInstances;
  }

  public void setRunningWorkflowInstances(List<String> runningWorkflowInstances) {
    this.runningWorkflowInstances = runningWorkflowInstances;
  }


  public WorkflowRelease allInstanceIds(List<String> allInstanceIds) {
    this.allInstanceIds = allInstanceIds;
    return this;
  }

  /**
   * Creates the list when it is null, then appends. Nothing here keeps this list in step with the
   * running or terminated lists.
   */
  public WorkflowRelease addAllInstanceIdsItem(String allInstanceIdsItem) {
    if (this.allInstanceIds == null) {
      this.allInstanceIds = new ArrayList<>();
    }
    this.allInstanceIds.add(allInstanceIdsItem);
    return this;
  }

  /**
   * Get allInstanceIds
   * @return allInstanceIds
   */
  @javax.annotation.Nullable
  public List<String> getAllInstanceIds() {
    return allInstanceIds;
  }

  public void setAllInstanceIds(List<String> allInstanceIds) {
    this.allInstanceIds = allInstanceIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so an instance of a subclass never equals a
    // plain WorkflowRelease, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowRelease workflowRelease = (WorkflowRelease) o;
    // bpmnAsXml is compared with Arrays.equals, so two releases holding different arrays with the
    // same bytes count as equal. Every other field uses Objects.equals, which treats two nulls as
    // equal.
    return Objects.equals(this.name, workflowRelease.name) &&
        Objects.equals(this.version, workflowRelease.version) &&
        Objects.equals(this.workflowId, workflowRelease.workflowId) &&
        Arrays.equals(this.bpmnAsXml, workflowRelease.bpmnAsXml) &&
        Objects.equals(this.activated, workflowRelease.activated) &&
        Objects.equals(this.description, workflowRelease.description) &&
        Objects.equals(this.workflowModelId, workflowRelease.workflowModelId) &&
        Objects.equals(this.workflowReleaseId, workflowRelease.workflowReleaseId) &&
        Objects.equals(this.candidateStarters, workflowRelease.candidateStarters) &&
        Objects.equals(this.manualProcessStart, workflowRelease.manualProcessStart) &&
        Objects.equals(this.terminatedWorkflowInstanceIds, workflowRelease.terminatedWorkflowInstanceIds) &&
        Objects.equals(this.runningWorkflowInstances, workflowRelease.runningWorkflowInstances) &&
        Objects.equals(this.allInstanceIds, workflowRelease.allInstanceIds);
  }

  @Override
  public int hashCode() {
    // Hashes bpmnAsXml through Arrays.hashCode so the result agrees with the content-based equals.
    // Passing the raw array would hash its identity instead, and equal objects could then get
    // different hashes.
    return Objects.hash(name, version, workflowId, Arrays.hashCode(bpmnAsXml), activated, description, workflowModelId, workflowReleaseId, candidateStarters, manualProcessStart, terminatedWorkflowInstanceIds, runningWorkflowInstances, allInstanceIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowRelease {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    workflowId: ").append(toIndentedString(workflowId)).append("\n");
    // A byte array has no content-printing toString, so this line appends the array's
    // type-and-hash form and not its bytes.
    sb.append("    bpmnAsXml: ").append(toIndentedString(bpmnAsXml)).append("\n");
    sb.append("    activated: ").append(toIndentedString(activated)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    workflowModelId: ").append(toIndentedString(workflowModelId)).append("\n");
    sb.append("    workflowReleaseId: ").append(toIndentedString(workflowReleaseId)).append("\n");
    sb.append("    candidateStarters: ").append(toIndentedString(candidateStarters)).append("\n");
    sb.append("    manualProcessStart: ").append(toIndentedString(manualProcessStart)).append("\n");
    sb.append("    terminatedWorkflowInstanceIds: ").append(toIndentedString(terminatedWorkflowInstanceIds)).append("\n");
    sb.append("    runningWorkflowInstances: ").append(toIndentedString(runningWorkflowInstances)).append("\n");
    sb.append("    allInstanceIds: ").append(toIndentedString(allInstanceIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so that an unset field still prints a value after its label.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // which keeps a nested object's multi-line output aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * validateJsonObject reads these sets on every call, so their contents at that moment decide
   * which keys are accepted and which are required.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("name");
    openapiFields.add("version");
    openapiFields.add("workflowId");
    openapiFields.add("bpmnAsXml");
    openapiFields.add("activated");
    openapiFields.add("description");
    openapiFields.add("workflowModelId");
    openapiFields.add("workflowReleaseId");
    openapiFields.add("candidateStarters");
    openapiFields.add("manualProcessStart");
    openapiFields.add("terminatedWorkflowInstanceIds");
    openapiFields.add("runningWorkflowInstances");
    openapiFields.add("allInstanceIds");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Object and throws an exception if issues found
  *
  * @param jsonObj JSON Object
  * @throws IllegalArgumentException if the JSON Object is invalid with respect to WorkflowRelease
  */
  public static void validateJsonObject(JsonObject jsonObj) throws IOException {
      if (jsonObj == null) {
        // openapiRequiredFields is filled with nothing in the static block, so this check never
        // throws.
        if (!WorkflowRelease.openapiRequiredFields.isEmpty()) { // has required fields but JSON object is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in WorkflowRelease is not found in the empty JSON string", WorkflowRelease.openapiRequiredFields.toString()));
        }
      }

      // Iterates over the keys actually present in the object, not over the declared fields.
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // A single unknown key rejects the whole object. For example, {"name":null,"foo":1} throws
        // because "foo" is not in openapiFields, and the message includes the full JSON text.
        if (!WorkflowRelease.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `WorkflowRelease` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }
      // validate the optional field `name`
      if (jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) {
        // Leaves the nested checks to MultilingualText's own validator. A JSON null for name is
        // allowed and skips this call.
        MultilingualText.validateJsonObject(jsonObj.getAsJsonObject("name"));
      }
      // Checks only that a present, non-null value is a primitive, so a number or a boolean passes
      // as well as a string; for example, "workflowId": 5 gets through. version, activated,
      // manualProcessStart and bpmnAsXml are not checked in this method; their types are enforced
      // only when the delegate adapter binds them.
      if ((jsonObj.get("workflowId") != null && !jsonObj.get("workflowId").isJsonNull()) && !jsonObj.get("workflowId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `workflowId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("workflowId").toString()));
      }
      // validate the optional field `description`
      if (jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) {
        MultilingualText.validateJsonObject(jsonObj.getAsJsonObject("description"));
      }
      // Applies the same primitive-only check as for workflowId.
      if ((jsonObj.get("workflowModelId") != null && !jsonObj.get("workflowModelId").isJsonNull()) && !jsonObj.get("workflowModelId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `workflowModelId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("workflowModelId").toString()));
      }
      // Applies the same primitive-only check as for workflowId.
      if ((jsonObj.get("workflowReleaseId") != null && !jsonObj.get("workflowReleaseId").isJsonNull()) && !jsonObj.get("workflowReleaseId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format("Expected the field `workflowReleaseId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("workflowReleaseId").toString()));
      }
      if (jsonObj.get("candidateStarters") != null && !jsonObj.get("candidateStarters").isJsonNull()) {
        JsonArray jsonArraycandidateStarters = jsonObj.getAsJsonArray("candidateStarters");
        if (jsonArraycandidateStarters != null) {
          // ensure the json data is an array
          if (!jsonObj.get("candidateStarters").isJsonArray()) {
            throw new IllegalArgumentException(String.format("Expected the field `candidateStarters` to be an array in the JSON string but got `%s`", jsonObj.get("candidateStarters").toString()));
          }

          // validate the optional field `candidateStarters` (array)
          for (int i = 0; i < jsonArraycandidateStarters.size(); i++) {
            // Each element has to be a JSON object that is valid for Candidate. The first element
            // that fails stops validation with that element's exception, so later elements are not
            // checked.
            Candidate.validateJsonObject(jsonArraycandidateStarters.get(i).getAsJsonObject());
          }
        }
      }
      // ensure the json data is an array
      if (jsonObj.get("terminatedWorkflowInstanceIds") != null && !jsonObj.get("terminatedWorkflowInstanceIds").isJsonNull() && !jsonObj.get("terminatedWorkflowInstanceIds").isJsonArray()) {
        throw new IllegalArgumentException(String.format("Expected the field `terminatedWorkflowInstanceIds` to be an array in the JSON string but got `%s`", jsonObj.get("terminatedWorkflowInstanceIds").toString()));
      }
      // ensure the json data is an array
      if (jsonObj.get("runningWorkflowInstances") != null && !jsonObj.get("runningWorkflowInstances").isJsonNull() && !jsonObj.get("runningWorkflowInstances").isJsonArray()) {
        // Same array-only check as for terminatedWorkflowInstanceIds; the types of the elements
        // are left to binding.
        throw new IllegalArgumentException(String.format("Expected the field `runningWorkflowInstances` to be an array in the JSON string but got `%s`", jsonObj.get("runningWorkflowInstances").toString()));
      }
      // ensure the json data is an array
      if (jsonObj.get("allInstanceIds") != null && !jsonObj.get("allInstanceIds").isJsonNull() && !jsonObj.get("allInstanceIds").isJsonArray()) {
        // Same array-only check; an empty array and a JSON null both pass.
        throw new IllegalArgumentException(String.format("Expected the field `allInstanceIds` to be an array in the JSON string but got `%s`", jsonObj.get("allInstanceIds").toString()));
      }
  }

 /**
  * Register this factory with a Gson builder so that every WorkflowRelease read through that Gson
  * is validated before its fields are bound.
  */
 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, and Gson then asks the
       // next factory.
       if (!WorkflowRelease.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'WorkflowRelease' and its subtypes
       }
       // Reading and writing plain JsonElement trees lets the object be checked as a whole before
       // it is bound.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter returns the adapter Gson would use if this factory were absent.
       // Calling gson.getAdapter here instead would return this same factory's adapter and recurse
       // without end.
       final TypeAdapter<WorkflowRelease> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(WorkflowRelease.class));

       // The nullSafe wrapper writes a JSON null for a null value and returns null for a JSON
       // null, without calling read or write, so neither method ever sees null.
       return (TypeAdapter<T>) new TypeAdapter<WorkflowRelease>() {
           @Override
           public void write(JsonWriter out, WorkflowRelease value) throws IOException {
             // Converts the value to a tree with the delegate and then writes that tree. Writing
             // adds no checks, so any field values, including unset ones, are written as the
             // delegate produces them.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public WorkflowRelease read(JsonReader in) throws IOException {
             // Reads the whole value into memory before any checking. Input that is not a JSON
             // object, such as an array, fails here in getAsJsonObject with an
             // IllegalStateException.
             JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
             // Runs before binding, so invalid input throws IllegalArgumentException and no
             // WorkflowRelease is created.
             validateJsonObject(jsonObj);
             // Binds the tree that has already been checked, so the input is not parsed a second
             // time.
             return thisAdapter.fromJsonTree(jsonObj);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of WorkflowRelease given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of WorkflowRelease
  * @throws IllegalArgumentException if the JSON string is invalid with respect to WorkflowRelease
  */
  public static WorkflowRelease fromJson(String jsonString) throws IOException {
    // The input is validated here only if the Gson returned by JSON.getGson() has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, WorkflowRelease.class);
  }

 /**
  * Convert an instance of WorkflowRelease to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson that fromJson uses for reading.
    return JSON.getGson().toJson(this);
  }
}
