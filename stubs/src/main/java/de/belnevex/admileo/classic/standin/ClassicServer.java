/*
 * Stand-in for the classic admileo REST server, which cannot be had here.
 * It answers the calls of the 002_api client over HTTP on the JDK's server and does the work
 * in an in-memory H2 database: a table per object type, one id sequence for all of them.
 */
package de.belnevex.admileo.classic.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClassicServer {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final Connection connection;
	private final String user;
	private final String authorization;
	private final String version;

	private ClassicServer(String user, String password, String version) throws SQLException {
		this.connection = DriverManager.getConnection("jdbc:h2:mem:;DATABASE_TO_LOWER=TRUE");
		this.user = user;
		this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.version = version;
		try (Statement statement = connection.createStatement()) {
			statement.execute("CREATE SEQUENCE admileo_id");
		}
	}

	/**
	 * Starts a server on localhost; port 0 takes a free port.
	 */
	public static HttpServer start(int port, String user, String password, String version) throws SQLException, IOException {
		ClassicServer classicServer = new ClassicServer(user, password, version);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", classicServer::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.getInteger("classic.port", 8080), System.getProperty("classic.user", "admin"),
				System.getProperty("classic.password", "admin"), System.getProperty("classic.version", "1.0"));
		System.out.println("Classic admileo stand-in server on http://localhost:" + server.getAddress().getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				send(exchange, 401, "text/plain", "Unauthorized");
				return;
			}
			try {
				Object answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath().substring(1).split("/"),
						query(exchange.getRequestURI().getRawQuery()), exchange.getRequestBody().readAllBytes());
				if (answer == null) {
					exchange.sendResponseHeaders(204, -1);
				} else if (answer instanceof String) {
					send(exchange, 200, "text/plain", (String) answer);
				} else {
					send(exchange, 200, "application/json", MAPPER.writeValueAsString(answer));
				}
			} catch (Refusal e) {
				send(exchange, e.status, "text/plain", e.getMessage());
			} catch (Exception e) {
				send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private Object answer(String method, String[] path, Map<String, List<String>> query, byte[] body) throws Exception {
		for (int i = 0; i < path.length; i++) {
			path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
		}
		String select = query.getOrDefault("select", List.of()).stream().findFirst().orElse(null);
		switch (method + " " + path[0]) {
		case "POST checkuser":
			if (!version.equals(query.getOrDefault("version", List.of("")).get(0))) {
				throw new Refusal(409, "Client version " + query.get("version") + " does not match server version " + version);
			}
			return user;
		case "POST create":
			Map<String, Object> object = MAPPER.readValue(body, Map.class);
			long id = insert((String) object.get("type"), (Map<String, String>) object.getOrDefault("attributes", Map.of()));
			return response(objects((String) object.get("type"), "id = ?", null, id));
		case "GET all":
			return response(objects(path[1], null, null));
		case "GET allselectsort":
			return response(objects(path[1], select, query.get("sortAttributes")));
		case "GET allmulti":
			return response(multi(path[1], select, query.get("sortAttributes"), query.getOrDefault("sourceTables", List.of())));
		case "GET dependents":
			return response(objects(path[2], quote(path[3]) + " = ?", null, path[1]));
		case "GET dependentsbycolumn":
			return response(objects(path[2], quote(path[3]) + " = ?", query.get("order"), path[1]));
		case "POST change":
			Map<String, Object> change = MAPPER.readValue(body, Map.class);
			return change(((Number) change.get("id")).longValue(), (String) change.get("attribute"), (String) change.get("value"));
		case "POST changeandlog":
			Map<String, Object> changeAndLog = MAPPER.readValue(body, Map.class);
			long objectId = ((Number) changeAndLog.get("id")).longValue();
			String previous = change(objectId, (String) changeAndLog.get("attribute"), (String) changeAndLog.get("value"));
			Map<String, String> log = new LinkedHashMap<>();
			log.put("objectId", String.valueOf(objectId));
			log.put("attribute", (String) changeAndLog.get("attribute"));
			log.put("oldValue", previous);
			log.put("newValue", (String) changeAndLog.get("value"));
			log.put("message", (String) changeAndLog.get("logMessage"));
			insert("log", log);
			return previous;
		case "POST delete":
			long deleteId = MAPPER.readValue(body, Long.class);
			String type = typeOf(deleteId);
			return type != null && update("DELETE FROM " + quote(type) + " WHERE id = ?", deleteId) > 0;
		case "POST evaluate":
			return evaluate(MAPPER.readValue(body, Map.class));
		case "POST execute":
			return execute(MAPPER.readValue(body, Map.class));
		case "POST synchronize":
			update("CHECKPOINT");
			return null;
		default:
			throw new Refusal(404, "No such call: " + method + " /" + String.join("/", path));
		}
	}

	private long insert(String type, Map<String, String> attributes) throws SQLException {
		update("CREATE TABLE IF NOT EXISTS " + quote(type) + " (id BIGINT PRIMARY KEY)");
		List<Object> values = new ArrayList<>();
		StringBuilder columns = new StringBuilder("id");
		long id;
		try (Statement statement = connection.createStatement(); ResultSet next = statement.executeQuery("SELECT NEXT VALUE FOR admileo_id")) {
			next.next();
			id = next.getLong(1);
		}
		values.add(id);
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			update("ALTER TABLE " + quote(type) + " ADD COLUMN IF NOT EXISTS " + quote(attribute.getKey()) + " VARCHAR");
			columns.append(", ").append(quote(attribute.getKey()));
			values.add(attribute.getValue());
		}
		update("INSERT INTO " + quote(type) + " (" + columns + ") VALUES (?" + ", ?".repeat(values.size() - 1) + ")", values.toArray());
		return id;
	}

	private String change(long id, String attribute, String value) throws SQLException {
		String type = typeOf(id);
		if (type == null) {
			throw new Refusal(404, "No object with id " + id);
		}
		update("ALTER TABLE " + quote(type) + " ADD COLUMN IF NOT EXISTS " + quote(attribute) + " VARCHAR");
		String previous;
		try (PreparedStatement statement = prepare("SELECT " + quote(attribute) + " FROM " + quote(type) + " WHERE id = ?", id); ResultSet result = statement.executeQuery()) {
			result.next();
			previous = result.getString(1);
		}
		update("UPDATE " + quote(type) + " SET " + quote(attribute) + " = ? WHERE id = ?", value, id);
		return previous == null ? "" : previous;
	}

	/** The type (table) that holds the object with this id, or null. */
	private String typeOf(long id) throws SQLException {
		List<String> types = new ArrayList<>();
		try (Statement statement = connection.createStatement();
				ResultSet tables = statement.executeQuery("SELECT table_name FROM information_schema.tables WHERE table_schema = 'public'")) {
			while (tables.next()) {
				types.add(tables.getString(1));
			}
		}
		for (String type : types) {
			try (PreparedStatement statement = prepare("SELECT id FROM " + quote(type) + " WHERE id = ?", id); ResultSet result = statement.executeQuery()) {
				if (result.next()) {
					return type;
				}
			}
		}
		return null;
	}

	private List<Map<String, Object>> objects(String type, String where, List<String> order, Object... parameters) throws SQLException {
		return read(type, "SELECT * FROM " + quote(type) + (where == null ? "" : " WHERE " + where) + orderBy(order), parameters);
	}

	private List<Map<String, Object>> multi(String type, String where, List<String> order, List<String> sourceTables) throws SQLException {
		Set<String> tables = new LinkedHashSet<>();
		List<String> columns = new ArrayList<>();
		for (String source : sourceTables) {
			String[] tableAndAttribute = source.split("\\.", 2);
			tables.add(quote(tableAndAttribute[0]));
			columns.add(quote(tableAndAttribute[0]) + "." + quote(tableAndAttribute[1]) + " AS \"" + source.replace("\"", "") + "\"");
		}
		return read(type, "SELECT " + String.join(", ", columns) + " FROM " + String.join(", ", tables) + (where == null ? "" : " WHERE " + where) + orderBy(order));
	}

	private List<Map<String, Object>> read(String type, String sql, Object... parameters) throws SQLException {
		List<Map<String, Object>> objects = new ArrayList<>();
		try (PreparedStatement statement = prepare(sql, parameters); ResultSet result = statement.executeQuery()) {
			ResultSetMetaData metaData = result.getMetaData();
			while (result.next()) {
				Map<String, Object> object = new LinkedHashMap<>();
				Map<String, String> attributes = new LinkedHashMap<>();
				object.put("type", type);
				for (int column = 1; column <= metaData.getColumnCount(); column++) {
					if ("id".equals(metaData.getColumnLabel(column))) {
						object.put("id", result.getLong(column));
					} else if (result.getString(column) != null) {
						attributes.put(metaData.getColumnLabel(column), result.getString(column));
					}
				}
				object.put("attributes", attributes);
				objects.add(object);
			}
		}
		return objects;
	}

	private List<Map<String, String>> evaluate(Map<String, Object> call) throws SQLException {
		List<Map<String, String>> results = new ArrayList<>();
		for (Object expression : (List<?>) call.get("expressions")) {
			try (PreparedStatement statement = prepare("SELECT " + expression + " FROM " + quote((String) call.get("type")) + " WHERE id = ?", call.get("id"));
					ResultSet result = statement.executeQuery()) {
				results.add(serialized(result));
			}
		}
		return results;
	}

	private Map<String, String> execute(Map<String, Object> call) throws SQLException {
		List<?> parameters = (List<?>) call.getOrDefault("parameters", List.of());
		Object[] data = parameters.stream().map(parameter -> ((Map<?, ?>) parameter).get("data")).toArray();
		String placeholders = String.join(", ", Collections.nCopies(data.length, "?"));
		try (PreparedStatement statement = prepare("SELECT " + call.get("method") + "(" + placeholders + ")", data); ResultSet result = statement.executeQuery()) {
			return serialized(result);
		}
	}

	/** The first value of a result as {type: its SQL type name, data: the value as text}. */
	private static Map<String, String> serialized(ResultSet result) throws SQLException {
		Map<String, String> serialized = new LinkedHashMap<>();
		serialized.put("type", result.getMetaData().getColumnTypeName(1));
		serialized.put("data", result.next() ? result.getString(1) : null);
		return serialized;
	}

	private PreparedStatement prepare(String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement;
	}

	private int update(String sql, Object... parameters) throws SQLException {
		try (PreparedStatement statement = prepare(sql, parameters)) {
			return statement.executeUpdate();
		}
	}

	private static Map<String, Object> response(List<Map<String, Object>> objects) {
		return Map.of("objects", objects);
	}

	private static String orderBy(List<String> order) {
		return order == null || order.isEmpty() ? "" : " ORDER BY " + String.join(", ", order);
	}

	/** A quoted identifier; unquoted names in SQL that callers write are folded to lower case, so these are too. */
	private static String quote(String name) {
		return "\"" + name.toLowerCase().replace("\"", "") + "\"";
	}

	private static Map<String, List<String>> query(String rawQuery) {
		Map<String, List<String>> query = new LinkedHashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] nameAndValue = pair.split("=", 2);
				query.computeIfAbsent(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8), name -> new ArrayList<>())
						.add(nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
			}
		}
		return query;
	}

	private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			exchange.getResponseBody().write(bytes);
		}
	}

	/** A refused call with its HTTP status. */
	private static class Refusal extends RuntimeException {
		private static final long serialVersionUID = 1L;
		private final int status;

		Refusal(int status, String message) {
			super(message);
			this.status = status;
		}
	}
}

