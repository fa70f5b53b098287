/*
 * Checks the JSON mapping of WorkflowRelease. A fully built release must survive toJson and
 * fromJson unchanged, with its BPMN bytes written as Base64. Null id lists must be accepted.
 * Unknown keys or wrongly typed values, even inside a nested MultilingualText or Candidate, must
 * make fromJson throw IllegalArgumentException.
 */
package de.belnevex.admileo.workflow.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

class WorkflowReleaseTest {

  @Test
  void roundTripThroughJson() throws Exception {
    byte[] bpmn = "<definitions/>".getBytes(StandardCharsets.UTF_8);
    WorkflowRelease release = new WorkflowRelease()
        .name(new MultilingualText().texts(Map.of("de", "Urlaubsantrag", "en", "Leave request")))
        .version(3)
        .workflowId("wf-1")
        .bpmnAsXml(bpmn)
        .activated(true)
        .addCandidateStartersItem(new Candidate().id("hr").type("group"))
        .addRunningWorkflowInstancesItem("i-2")
        .addAllInstanceIdsItem("i-1")
        .addAllInstanceIdsItem("i-2");

    String json = release.toJson();

    // The byte array is expected in the JSON as a Base64 string, not as an array of numbers.
    assertEquals(Base64.getEncoder().encodeToString(bpmn), JsonParser.parseString(json).getAsJsonObject().get("bpmnAsXml").getAsString());
    assertEquals(release, WorkflowRelease.fromJson(json));
  }

  @Test
  void fromJsonAcceptsNullIdLists() throws Exception {
    WorkflowRelease release = WorkflowRelease.fromJson(
        "{\"workflowId\":\"wf-1\",\"terminatedWorkflowInstanceIds\":null,\"runningWorkflowInstances\":null,\"allInstanceIds\":null}");

    assertEquals("wf-1", release.getWorkflowId());
  }

  @Test
  void fromJsonRefusesUnknownAndWronglyTypedFields() {
    // Each case breaks one rule: an unknown top-level key, an unknown key inside name or inside a
    // candidate, an object where a primitive is expected, and a string where an array is expected.
    for (String json : new String[] {
        "{\"color\":\"red\"}",
        "{\"name\":{\"texts\":{},\"lang\":\"de\"}}",
        "{\"candidateStarters\":[{\"id\":\"hr\",\"role\":\"x\"}]}",
        "{\"candidateStarters\":[{\"id\":{\"a\":1}}]}",
        "{\"workflowId\":{\"a\":1}}",
        "{\"runningWorkflowInstances\":\"i-1\"}" }) {
      assertThrows(IllegalArgumentException.class, () -> WorkflowRelease.fromJson(json), json);
    }
  }
}
