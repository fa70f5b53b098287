/*
 * Stand-in for the admileo server's data layer, which no registry serves:
 * the object store, one JDBC connection to a real PostgreSQL database.
 */
package de.belnevex.emps.server.exec.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class PGObjectStoreJDBC3 {

	private final Connection connection;
	private boolean lowMemoryMode;

	public PGObjectStoreJDBC3(String server, String dbName, String user, String password, int port, boolean ssl) throws SQLException {
		Properties properties = new Properties();
		properties.setProperty("user", user);
		properties.setProperty("password", password);
		properties.setProperty("ssl", String.valueOf(ssl));
		connection = DriverManager.getConnection("jdbc:postgresql://" + server + ":" + port + "/" + dbName, properties);
		connection.setAutoCommit(false);
	}

	public void setLowMemoryMode(boolean lowMemoryMode) {
		this.lowMemoryMode = lowMemoryMode;
	}

	public Connection getConnection() {
		return connection;
	}
}
