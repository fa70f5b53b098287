/*
 * Stand-in for the admileo server's data layer, which no registry serves:
 * the data server over one object store, with the type map read from the database.
 */
package de.belnevex.emps.server.dataModel;

import de.belnevex.emps.server.exec.database.PGObjectStoreJDBC3;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DataServer {

	private static DataServer instance;

	private final PGObjectStoreJDBC3 objectStore;

	private DataServer(PGObjectStoreJDBC3 objectStore) {
		this.objectStore = objectStore;
	}

	public static synchronized DataServer getInstance(PGObjectStoreJDBC3 objectStore) {
		if (instance == null || instance.objectStore != objectStore) {
			instance = new DataServer(objectStore);
		}
		return instance;
	}

	/**
	 * The types (tables of schema public) with their attributes (columns).
	 */
	public static Map<String, Set<String>> getTypeMap() throws SQLException {
		Map<String, Set<String>> typeMap = new LinkedHashMap<>();
		try (Statement statement = instance.getConnection().createStatement();
				ResultSet columns = statement.executeQuery("SELECT table_name, column_name FROM information_schema.columns WHERE table_schema = 'public' ORDER BY table_name, ordinal_position")) {
			while (columns.next()) {
				typeMap.computeIfAbsent(columns.getString(1), type -> new LinkedHashSet<>()).add(columns.getString(2));
			}
		}
		return typeMap;
	}

	public Connection getConnection() {
		return objectStore.getConnection();
	}

	public void synchronize() throws SQLException {
		getConnection().commit();
	}

	public void close() throws SQLException {
		getConnection().close();
	}
}
