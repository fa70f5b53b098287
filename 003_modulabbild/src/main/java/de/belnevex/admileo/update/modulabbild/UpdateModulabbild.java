/*
 * Command-line tool that reads database connection settings from a properties file, collects XML
 * files under a base directory and applies each one to the database through
 * ApplyMoreModulAbbilder. main parses the two required options and hands them to execute. execute
 * checks both paths, opens the object store and DataServer, and uploads every collected file. It
 * then calls createXmlForSabChanges, synchronize and close, in that order. A failure ends the
 * process with exit code 1, success with 0.
 */
package de.belnevex.admileo.update.modulabbild;

import de.belnevex.emps.server.base.utilities.ApplyMoreModulAbbilder;
import de.belnevex.emps.server.dataModel.DataServer;
import de.belnevex.emps.server.exec.database.PGObjectStoreJDBC3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Uploads modulabbild.xml files to the database.
 *
 */
public class UpdateModulabbild {

	private static final String SERVER_PROPERTIES_PATH = "propertiesFile";
	private static final String MODULE_ABBILD_BASE_PATH = "mabBasePath";

	/**
	 * Kept so execute can echo each option's argName label next to the value it received.
	 */
	private final Options options;
	private final CommandLine commandLine;

	public UpdateModulabbild(Options options, CommandLine commandLine) {
		this.options = options;
		this.commandLine = commandLine;
	}

	public void execute() throws Exception {

		String serverPropertiesFileStr = commandLine.getOptionValue(SERVER_PROPERTIES_PATH);
		System.out.println(options.getOption(SERVER_PROPERTIES_PATH).getArgName() + ": '" + serverPropertiesFileStr + "'");
		File serverPropertiesFile = Paths.get(serverPropertiesFileStr).toFile();
		// Only existence is checked; if the path is a directory, reading it later fails with
		// FileNotFoundException.
		if (!serverPropertiesFile.exists()) {
			throw new IllegalArgumentException("invalid server properties path <" + serverPropertiesFileStr + ">");
		}

		String mabBasePathStr = commandLine.getOptionValue(MODULE_ABBILD_BASE_PATH);
		System.out.println(options.getOption(MODULE_ABBILD_BASE_PATH).getArgName() + ": '" + mabBasePathStr + "'");
		File mabBasePath = Paths.get(mabBasePathStr).toFile();
		if (!mabBasePath.exists() || !mabBasePath.isDirectory()) {
			throw new IllegalArgumentException("invalid  mab base path <" + mabBasePathStr + ">");
		}

		// The system property is set to the same file before any database object is created.
		System.setProperty("emps.configFile", serverPropertiesFile.toString());
		Properties serverProperties = getServerProperties(serverPropertiesFile);

		// Keys are checked in the order server, port, name, user, password, and each must be
		// present and non-blank. The first one that fails throws an IllegalStateException naming
		// it, so no connection is opened.
		String dbServer = serverProperties.getProperty("DB.server");
		if (dbServer != null && !dbServer.isBlank()) {
			String dbPortStr = serverProperties.getProperty("DB.port");
			if (dbPortStr != null && !dbPortStr.isBlank()) {
				// A non-numeric port such as "54a" throws NumberFormatException here, which main
				// reports with a stack trace and exit code 1.
				int dbPort = Integer.parseInt(dbPortStr);
				String dbName = serverProperties.getProperty("DB.name");
				if (dbName != null && !dbName.isBlank()) {
					String dbUser = serverProperties.getProperty("DB.user");
					if (dbUser != null && !dbUser.isBlank()) {
						String dbPass = serverProperties.getProperty("DB.password");
						if (dbPass != null && !dbPass.isBlank()) {
							PGObjectStoreJDBC3 objectStore = new PGObjectStoreJDBC3(dbServer, dbName, dbUser, dbPass, dbPort, false);
							objectStore.setLowMemoryMode(true);
							final DataServer dataServer = DataServer.getInstance(objectStore);
							DataServer.getTypeMap();

							ApplyMoreModulAbbilder applyMoreModulAbbilder = new ApplyMoreModulAbbilder(dataServer);

							Map<String, File> modulabbilder = getModulabbilder(mabBasePath);
							for (Map.Entry<String, File> entry : modulabbilder.entrySet()) {
								System.out.println("Upload Modulabbild für Modul <" + entry.getKey() + ">");
								applyMoreModulAbbilder.applyMab(entry.getValue().toString());
							}

							// Runs only after every file has been applied, and receives the port
							// as the original string rather than the parsed int.
							applyMoreModulAbbilder.createXmlForSabChanges(mabBasePathStr, dbServer, dbPortStr );

							// Synchronize comes before close, after all uploads and the XML step.
							// An exception earlier in this block skips both calls.
							dataServer.synchronize();
							dataServer.close();

						} else {
							throw new IllegalStateException("Ungültiges Datenbank-Passwort");
						}
					} else {
						throw new IllegalStateException("Ungültiger Datenbank-User");
					}
				} else {
					throw new IllegalStateException("Ungültiger Datenbank-Name");
				}
			} else {
				throw new IllegalStateException("Ungültiger Datenbank-Port");
			}
		} else {
			throw new IllegalStateException("Ungültiger Datenbank-Server");
		}
	}

	/**
	 * Walks the whole tree and keys each .xml file by the name of its parent directory. With
	 * base/foo/a.xml and base/foo/b.xml, only the file walked last stays under "foo". An XML file
	 * directly in the base directory is keyed by the base directory's own name. HashMap leaves the
	 * upload order unspecified.
	 */
	private Map<String, File> getModulabbilder(File mabBasePath) throws Exception {

		Map<String, File> mabPaths = new HashMap<>();
		try (Stream<Path> paths = Files.walk(mabBasePath.toPath())) {
			paths.forEach(path -> {
				File file = path.toFile();
				if (file.isFile() && file.getName().endsWith(".xml")) {
					String moduleName = file.getParentFile().getName();
					mabPaths.put(moduleName, file);
				}
			});
		}

		return mabPaths;
	}

	private Properties getServerProperties(File serverPropertiesFile) throws FileNotFoundException, IOException {
		Properties properties;
		// try-with-resources closes the stream even when load throws an IOException.
		try (FileInputStream inputStream = new FileInputStream(serverPropertiesFile)) {
			properties = new Properties();
			properties.load(inputStream);
		}
		return properties;
	}

	public static void main(String args[]) {

		final Options options = UpdateModulabbild.createOptions();
		final DefaultParser parser = new DefaultParser();

		try {
			System.out.println("Update (" + UpdateModulabbild.class.getCanonicalName() + ") gestartet ");
			final CommandLine commandLine = parser.parse(options, args);
			new UpdateModulabbild(options, commandLine).execute();
			System.out.println("Update (" + UpdateModulabbild.class.getCanonicalName() + ") beendet ");
			System.exit(0);
		} catch (final MissingOptionException e) {
			System.err.println(e.getMessage());
			final HelpFormatter formatter = new HelpFormatter();
			final PrintWriter printWriter = new PrintWriter(System.out);
			formatter.printHelp(UpdateModulabbild.class.getCanonicalName(), options);
			printWriter.flush();
			System.exit(1);
		} catch (final Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	private static Options createOptions() {
		final Options options = new Options();
		// Both options are required and take exactly one argument each. The argName strings are
		// the labels execute prints.
		options.addOption(Option.builder(SERVER_PROPERTIES_PATH).required(true).hasArg(true).argName("Server Properties Datei").numberOfArgs(1).desc("Der Pfad zur admileo-server.cfg").build());
		options.addOption(Option.builder(MODULE_ABBILD_BASE_PATH).required(true).hasArg(true).argName("Pfad zu den Modulabbildern").numberOfArgs(1).desc("Der Pfad zum Verzeichnis, in dem Die Modulabbilder (moduleabbild.xml) liegen.").build());
		return options;
	}
}
