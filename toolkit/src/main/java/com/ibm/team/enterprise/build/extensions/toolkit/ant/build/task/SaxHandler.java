package com.ibm.team.enterprise.build.extensions.toolkit.ant.build.task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the file elements whose id is in findFiles, each tagged with the component element that
 * encloses it.
 */
class SaxHandler extends DefaultHandler {

	//===========================================================
	// Fetch for searching component and file element
	//===========================================================
	
	/**
	 * Current component to remember the one we are parsing.
	 */
	private ComponentElement	currentComponent;
	
	/**
	 * All files to find have been found.
	 */
	private boolean 			found 		= false;
	
	/**
	 * List of file to find.
	 */
	private final List<String>	findFiles;
	
	/**
	 * Found files keyed by file id.
	 */
	protected Map<String,FileElement> moduleMap = new HashMap<String,FileElement>();
	
	public SaxHandler(List<String> findFiles) {
		this.findFiles = findFiles;
	}

	// ===========================================================
	// SAX DocumentHandler methods
	// ===========================================================

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		// Once all requested ids are found, later elements are ignored, but parsing still runs to
		// the end of the document.
		if (!found) {
			
			// remember current component
			if (qName.equals("component")) {
				// Each component start replaces the current one. A file appearing before any
				// component gets a null ce.
				ComponentElement ce = new ComponentElement();
				ce.id = attributes.getValue("id");
				ce.name = attributes.getValue("name");
				ce.uuid = attributes.getValue("uuid");
				currentComponent = ce;
			}
			
			// found file
			if (qName.equals("file")) {
				if (findFiles.contains(attributes.getValue("id"))) {
					FileElement fe = new FileElement();
					fe.ce = currentComponent;
					fe.id = attributes.getValue("id");
					fe.name = attributes.getValue("name");
					fe.uuid = attributes.getValue("uuid");
					// A repeated id overwrites the earlier entry. If findFiles holds duplicates,
					// the size never reaches findFiles.size() and found stays false.
					moduleMap.put(fe.id, fe);
					
					// stop when we found all modules to restore
					if (moduleMap.size() == findFiles.size()) found = true;
				}
			}
			
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
	}
	
}
