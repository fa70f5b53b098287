/*
 * Exercises the client controller APIs end to end against a local HTTP server. The server is
 * started once for the whole class on a free port, with user admin, password secret and version
 * 2.1. startServer builds the shared client and the modify and getAll APIs before any test runs,
 * and stopServer stops the server after all tests. Tests create objects through
 * ModifyControllerApi and read them back through the GetAll, Dependency, Evaluate, ExecuteMethod
 * and Login APIs. They compare attribute maps, ordered lists and the codes carried by
 * ApiException. All tests share one server, so they create their data under different type names
 * to keep from seeing one another's objects.
 */
package de.belnevex.admileo.classic.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import de.belnevex.admileo.classic.ApiClient;
import de.belnevex.admileo.classic.ApiException;
import de.belnevex.admileo.classic.model.AdmileoChangeAttribute;
import de.belnevex.admileo.classic.model.AdmileoChangeAttributeAndLog;
import de.belnevex.admileo.classic.model.AdmileoMethodCall;
import de.belnevex.admileo.classic.model.AdmileoObject;
import de.belnevex.admileo.classic.model.AdmileoObjectResponse;
import de.belnevex.admileo.classic.model.EvaluateCall;
import de.belnevex.admileo.classic.model.SerializedData;
import de.belnevex.admileo.classic.standin.ClassicServer;

class ControllerApiTest {

    private static HttpServer server;
    private static ApiClient client;
    private static ModifyControllerApi modify;
    private static GetAllControllerApi getAll;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the server take a free port, so the base path reads the port it actually
        // bound from the server address.
        server = ClassicServer.start(0, "admin", "secret", "2.1");
        client = new ApiClient().setBasePath("http://localhost:" + server.getAddress().getPort()).setUsername("admin").setPassword("secret");
        modify = new ModifyControllerApi(client);
        getAll = new GetAllControllerApi(client);
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    /**
     * Returns the id of the first object in the create response, so it relies on that response
     * listing the new object first.
     */
    private static long create(String type, Map<String, String> attributes) throws ApiException {
        return modify.createObject(new AdmileoObject().type(type).attributes(attributes)).getObjects().get(0).getId();
    }

    /**
     * Picks one attribute from each returned object in response order. An object lacking the
     * attribute gives a null entry, so list comparisons also catch missing values.
     */
    private static List<String> values(AdmileoObjectResponse response, String attribute) {
        return response.getObjects().stream().map(object -> object.getAttributes().get(attribute)).collect(Collectors.toList());
    }

    @Test
    void createThenGetAll() throws ApiException {
        AdmileoObject created = modify.createObject(new AdmileoObject().type("person").attributes(Map.of("name", "Ada"))).getObjects().get(0);
        List<AdmileoObject> all = getAll.getAll("person").getObjects();
        // This count holds only while no other test creates a person, because the test expects
        // getAll to return every object of the type.
        assertEquals(1, all.size());
        assertEquals(created.getId(), all.get(0).getId());
        assertEquals(Map.of("name", "Ada"), all.get(0).getAttributes());
    }

    @Test
    void selectAndSort() throws ApiException {
        create("city", Map.of("name", "Bonn", "country", "de"));
        create("city", Map.of("name", "Aachen", "country", "de"));
        create("city", Map.of("name", "Wien", "country", "at"));
        // Filtering on country = 'de' leaves Bonn and Aachen, and sorting by name puts Aachen
        // first. A null select with name DESC keeps all three cities, in the order Wien, Bonn,
        // Aachen.
        assertEquals(List.of("Aachen", "Bonn"), values(getAll.getAllWithSelectAndSort("city", "country = 'de'", List.of("name")), "name"));
        assertEquals(List.of("Wien", "Bonn", "Aachen"), values(getAll.getAllWithSelectAndSort("city", null, List.of("name DESC")), "name"));
    }

    @Test
    void allFromMultipleTables() throws ApiException {
        long team = create("team", Map.of("title", "Red"));
        create("player", Map.of("nick", "x", "teamid", String.valueOf(team)));
        // teamid was stored as the text of the team id, hence the CAST on the id side of the join.
        // The expected attribute keys are the qualified source names, such as player.nick.
        AdmileoObjectResponse rows = getAll.getAllFromMultiple("roster", "player.teamid = CAST(team.id AS VARCHAR)", List.of("player.nick"), List.of("player.nick", "team.title"));
        assertEquals(List.of(Map.of("player.nick", "x", "team.title", "Red")), rows.getObjects().stream().map(AdmileoObject::getAttributes).collect(Collectors.toList()));
    }

    @Test
    void dependentsByTypeAndByColumn() throws ApiException {
        DependencyControllerApi dependency = new DependencyControllerApi(client);
        long order = create("orders", Map.of("code", "O1"));
        // Two items point to the order through orders, and only this first one also points to it
        // through owner. The item with orders 0 belongs to no order.
        create("item", Map.of("orders", String.valueOf(order), "article", "b", "owner", String.valueOf(order)));
        create("item", Map.of("orders", String.valueOf(order), "article", "a"));
        create("item", Map.of("orders", "0", "article", "c"));
        // Looking up items dependent on the order is expected to find exactly the two items linked
        // through orders.
        assertEquals(2, dependency.getDependentsByType("orders", "item", order).getObjects().size());
        // Through the owner column only article b matches. Through orders, sorted by article, the
        // result is a then b, although b was created first.
        assertEquals(List.of("b"), values(dependency.getDependentsByColumn("owner", "item", order, null), "article"));
        assertEquals(List.of("a", "b"), values(dependency.getDependentsByColumn("orders", "item", order, List.of("article")), "article"));
    }

    @Test
    void changeAndChangeAndLog() throws ApiException {
        long id = create("account", Map.of("state", "new"));
        // Each change is expected to answer the previous value: the first answers new, the second
        // answers open.
        assertEquals("new", modify.changeAttribute(new AdmileoChangeAttribute().id(id).attribute("state").value("open")));
        assertEquals("open", modify.changeAttributeAndLog(new AdmileoChangeAttributeAndLog().id(id).attribute("state").value("closed").logMessage("done")));
        assertEquals(List.of("closed"), values(getAll.getAll("account"), "state"));
        // The log entry for the change is found by its objectid, and its attributes are expected
        // under all lower-case keys.
        Map<String, String> log = getAll.getAllWithSelectAndSort("log", "objectid = '" + id + "'", null).getObjects().get(0).getAttributes();
        assertEquals(Map.of("objectid", String.valueOf(id), "attribute", "state", "oldvalue", "open", "newvalue", "closed", "message", "done"), log);
    }

    @Test
    void deleteOnceThenNothing() throws ApiException {
        long id = create("note", Map.of("text", "x"));
        // The first delete answers true; once the object is gone, a second delete answers false.
        assertTrue(modify.deleteObject(id));
        assertFalse(modify.deleteObject(id));
        assertTrue(getAll.getAll("note").getObjects().isEmpty());
    }

    @Test
    void evaluate() throws ApiException {
        long id = create("invoice", Map.of("amount", "40"));
        // Both expressions are evaluated against the one invoice. The text 40 cast to an int plus
        // 2 gives 42, and UPPER('eur') gives EUR. Each result carries its data as text plus a type
        // name, INTEGER for the first.
        List<SerializedData> results = new EvaluateControllerApi(client).evaluate(new EvaluateCall().type("invoice").id(id).expressions(List.of("CAST(amount AS INT) + 2", "UPPER('eur')")));
        assertEquals(List.of("42", "EUR"), results.stream().map(SerializedData::getData).collect(Collectors.toList()));
        assertEquals("INTEGER", results.get(0).getType());
    }

    @Test
    void executeMethodAndSynchronize() throws ApiException {
        ExecuteMethodControllerApi execute = new ExecuteMethodControllerApi(client);
        // Calls CONCAT with the two String parameters ad and mileo and expects their joined text.
        SerializedData result = execute.executeMethod(new AdmileoMethodCall().method("CONCAT").parameters(List.of(new SerializedData().type("String").data("ad"), new SerializedData().type("String").data("mileo"))));
        assertEquals("admileo", result.getData());
        // synchronize is expected to answer 204, meaning success with no body.
        assertEquals(204, execute.synchronizeWithHttpInfo().getStatusCode());
    }

    @Test
    void checkUserRefusesWrongVersionAndPassword() throws ApiException {
        // The matching version 2.1 answers the user name. Version 1.0 is refused with 409, and a
        // client with the wrong password gets 401.
        assertEquals("admin", new LoginControllerApi(client).checkUser("2.1", "pc1"));
        assertEquals(409, assertThrows(ApiException.class, () -> new LoginControllerApi(client).checkUser("1.0", "pc1")).getCode());
        ApiClient intruder = new ApiClient().setBasePath("http://localhost:" + server.getAddress().getPort()).setUsername("admin").setPassword("wrong");
        assertEquals(401, assertThrows(ApiException.class, () -> new LoginControllerApi(intruder).checkUser("2.1", "pc1")).getCode());
    }

    @Test
    void sqlErrorAndMissingParameterAreRefused() {
        // An unknown column in the select is expected to be refused with 400.
        assertEquals(400, assertThrows(ApiException.class, () -> getAll.getAllWithSelectAndSort("city", "nosuchcolumn = 1", null)).getCode());
        // Nothing is expected to listen on port 1, so the test expects the client itself to refuse
        // the null id with a 400 that names 'id'.
        ApiClient nowhere = new ApiClient().setBasePath("http://localhost:1");
        ApiException missing = assertThrows(ApiException.class, () -> new DependencyControllerApi(nowhere).getDependentsByType("orders", "item", null));
        assertEquals(400, missing.getCode());
        assertTrue(missing.getMessage().contains("'id'"));
    }
}
