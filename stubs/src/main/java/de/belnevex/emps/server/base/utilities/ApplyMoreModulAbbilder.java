/*
 * Stand-in for the admileo server's data layer, which no registry serves:
 * brings the database to the module images (modulabbild XML) and lists what that changed.
 */
package de.belnevex.emps.server.base.utilities;

import de.belnevex.emps.server.dataModel.DataServer;

import java.io.File;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ApplyMoreModulAbbilder {

	private final DataServer dataServer;
	/** Each change: module, type, attribute (null where the type itself was created). */
	private final List<String[]> changes = new ArrayList<>();

	public ApplyMoreModulAbbilder(DataServer dataServer) {
		this.dataServer = dataServer;
	}

	/**
	 * Applies one module image, &lt;modulabbild&gt;&lt;type name=".."&gt;&lt;attribute name=".."/&gt;..&lt;/type&gt;..&lt;/modulabbild&gt;;
	 * the module is the name of its folder.
	 */
	public void applyMab(String path) throws Exception {
		File file = new File(path);
		String module = file.getParentFile().getName();
		Map<String, Set<String>> typeMap = DataServer.getTypeMap();
		NodeList types = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("type");
		try (Statement statement = dataServer.getConnection().createStatement()) {
			for (int i = 0; i < types.getLength(); i++) {
				Element type = (Element) types.item(i);
				String typeName = type.getAttribute("name");
				Set<String> attributes = typeMap.get(typeName);
				if (attributes == null) {
					statement.execute("CREATE TABLE " + quote(typeName) + " (id bigint PRIMARY KEY)");
					changes.add(new String[] { module, typeName, null });
					attributes = new LinkedHashSet<>(Set.of("id"));
					typeMap.put(typeName, attributes);
				}
				NodeList attributeElements = type.getElementsByTagName("attribute");
				for (int j = 0; j < attributeElements.getLength(); j++) {
					String attributeName = ((Element) attributeElements.item(j)).getAttribute("name");
					if (attributes.add(attributeName)) {
						statement.execute("ALTER TABLE " + quote(typeName) + " ADD COLUMN " + quote(attributeName) + " varchar");
						changes.add(new String[] { module, typeName, attributeName });
					}
				}
			}
		}
	}

	/**
	 * Writes basePath/sab_changes_&lt;dbServer&gt;_&lt;dbPort&gt;.xml, the changes to the system image made by the module images applied so far.
	 */
	public void createXmlForSabChanges(String basePath, String dbServer, String dbPort) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = document.createElement("sabChanges");
		document.appendChild(root);
		for (String[] change : changes) {
			Element element = document.createElement("change");
			element.setAttribute("module", change[0]);
			element.setAttribute("type", change[1]);
			if (change[2] != null) {
				element.setAttribute("attribute", change[2]);
			}
			root.appendChild(element);
		}
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(new File(basePath, "sab_changes_" + dbServer + "_" + dbPort + ".xml")));
	}

	private static String quote(String identifier) {
		return "\"" + identifier.replace("\"", "\"\"") + "\"";
	}
}
