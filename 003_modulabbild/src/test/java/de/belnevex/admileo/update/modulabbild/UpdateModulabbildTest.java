/*
 * Runs the UpdateModulabbild command line tool in a child JVM against the PostgreSQL database
 * described in admileo-server.cfg in the working directory, and checks its exit code and printed
 * text. The main test writes two module folders under a temporary base path and runs the tool
 * twice. After the first run it checks that the tables have all declared columns and that the
 * changes file lists six changes. After the second run it checks that the file lists none. The
 * other test checks three ways of failing with exit code 1.
 */
package de.belnevex.admileo.update.modulabbild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdateModulabbildTest {

	/**
	 * Read from the working directory both by connect and by the tool, so the test and the tool
	 * use the same database.
	 */
	private static final String CFG = "admileo-server.cfg";

	/**
	 * JUnit creates a fresh temporary folder for each test, and that folder serves as the module
	 * image base path.
	 */
	@TempDir
	Path mabBasePath;

	/** Runs UpdateModulabbild as users do, in its own JVM; answers its exit code and what it printed. */
	private static String[] run(String... args) throws Exception {
		// Uses this JVM's java binary and class path, so the child sees the same classes and JDBC
		// driver as the test.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
				UpdateModulabbild.class.getName()));
		command.addAll(List.of(args));
		// stderr is merged into stdout so one stream holds all output. Reading that stream fully
		// before waitFor keeps the child from blocking on a full pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Index 0 holds the exit code as text and index 1 the combined output.
		return new String[] { String.valueOf(process.waitFor()), output };
	}

	private static Connection connect() throws Exception {
		Properties cfg = new Properties();
		try (FileInputStream in = new FileInputStream(CFG)) {
			cfg.load(in);
		}
		// Builds the JDBC URL from DB.server, DB.port and DB.name in the same config file the tool
		// reads.
		return DriverManager.getConnection("jdbc:postgresql://" + cfg.getProperty("DB.server") + ":" + cfg.getProperty("DB.port") + "/" + cfg.getProperty("DB.name"),
				cfg.getProperty("DB.user"), cfg.getProperty("DB.password"));
	}

	private void writeMab(String module, String xml) throws Exception {
		Files.createDirectories(mabBasePath.resolve(module));
		// Each module gets its own folder holding modulabbild.xml, with the given fragment wrapped
		// in a modulabbild root element.
		Files.writeString(mabBasePath.resolve(module).resolve("modulabbild.xml"), "<modulabbild>" + xml + "</modulabbild>");
	}

	@Test
	void uploadsModuleImagesOnceAndListsTheChanges() throws Exception {
		// The nanoTime suffixes keep table names apart between runs against a shared database.
		String order = "mab_order_" + System.nanoTime();
		String item = "mab_item_" + System.nanoTime();
		writeMab("sales", "<type name=\"" + order + "\"><attribute name=\"code\"/><attribute name=\"state\"/></type>");
		// The order type is declared in both modules, so its columns come from sales and stock
		// together.
		writeMab("stock", "<type name=\"" + item + "\"><attribute name=\"article\"/></type><type name=\"" + order + "\"><attribute name=\"stock\"/></type>");
		// The test expects the tool to write this changes file, named after localhost and port
		// 5432, into the base path.
		Path changes = mabBasePath.resolve("sab_changes_localhost_5432.xml");
		try (Connection connection = connect(); Statement statement = connection.createStatement()) {
			try {
				String[] first = run("-propertiesFile", CFG, "-mabBasePath", mabBasePath.toString());
				assertEquals("0", first[0], first[1]);
				// Each query throws if its table or any listed column is missing, so these two
				// lines check the created schema.
				statement.executeQuery("SELECT id, code, state, stock FROM " + order).close();
				statement.executeQuery("SELECT id, article FROM " + item).close();
				String xml = Files.readString(changes);
				// Splitting on "<change " gives one part more than there are changes; for example,
				// "a<change x<change y" splits into 3 parts, which means 2 changes.
				assertEquals(6, xml.split("<change ").length - 1, xml);
				assertTrue(xml.contains("attribute=\"state\" module=\"sales\" type=\"" + order + "\""), xml);
				assertTrue(xml.contains("attribute=\"stock\" module=\"stock\" type=\"" + order + "\""), xml);
				assertTrue(xml.contains("attribute=\"article\" module=\"stock\" type=\"" + item + "\""), xml);

				String[] second = run("-propertiesFile", CFG, "-mabBasePath", mabBasePath.toString());
				assertEquals("0", second[0], second[1]);
				// A second run over unchanged module images is expected to leave no change entry
				// in the file.
				assertFalse(Files.readString(changes).contains("<change"), Files.readString(changes));
			} finally {
				// Drops both tables even when an assertion fails, so the database keeps no test
				// tables.
				statement.execute("DROP TABLE IF EXISTS " + order + ", " + item);
			}
		}
	}

	@Test
	void missingOptionWrongPathAndMissingSettingExitWithOne() throws Exception {
		String[] missingOption = run("-propertiesFile", CFG);
		assertEquals("1", missingOption[0]);
		assertTrue(missingOption[1].contains("Missing required option: mabBasePath"), missingOption[1]);

		// A plain file is passed where the base path folder is expected.
		Path noFolder = Files.writeString(mabBasePath.resolve("file.txt"), "");
		String[] wrongPath = run("-propertiesFile", CFG, "-mabBasePath", noFolder.toString());
		assertEquals("1", wrongPath[0]);
		assertTrue(wrongPath[1].contains("invalid  mab base path"), wrongPath[1]);

		// Copies the config with the DB.password value removed and expects the tool's invalid
		// database password message.
		Path withoutPassword = Files.writeString(mabBasePath.resolve("no-password.cfg"), Files.readString(Path.of(CFG)).replaceAll("DB.password=.*", ""));
		String[] missingSetting = run("-propertiesFile", withoutPassword.toString(), "-mabBasePath", mabBasePath.toString());
		assertEquals("1", missingSetting[0]);
		assertTrue(missingSetting[1].contains("Ungültiges Datenbank-Passwort"), missingSetting[1]);
	}
}
