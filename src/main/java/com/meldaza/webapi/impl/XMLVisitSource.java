/*
 * Turns an XML body string into a VisitSource. The string constructor parses the text into a DOM
 * and keeps its root element. Each getter then looks only at that element's direct child elements.
 * Field values come from an element's text, and nested objects become new sources that wrap child
 * elements. Keys are the child element names in document order.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitSource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads what {@link XMLVisitObject} writes: the body is the root element, each field a child
 * element holding its value, and a nested field holds one element per nested object.
 */
public class XMLVisitSource implements VisitSource {

    private Element element;

    public XMLVisitSource(String str) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // Refusing any DOCTYPE also keeps entity declarations out of the parse. A parser
                // that lacks this feature throws here, and parsing goes on without it.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // Android's parser knows no such feature, and it reads no external entities
            }
            element = factory.newDocumentBuilder()
                    .parse(new InputSource(new StringReader(str))).getDocumentElement();
        } catch (Exception e) {
            // Any parse or setup failure, including a null string (the StringReader throws), comes
            // out as IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("not a WebAPI XML body", e);
        }
    }

    public XMLVisitSource(Element element) {
        this.element = element;
    }

    /**
     * Returns the first direct child element whose tag equals key, or the first child element of
     * any name when key is null. Text and comment nodes are skipped. A null parent gives null, so
     * calls can be chained.
     */
    private Element child(Element parent, String key) {
        if (parent == null)
            return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (key == null || key.equals(n.getNodeName())))
                return (Element) n;
        }
        return null;
    }

    public String getValue(String key) {
        Element field = child(element, key);
        if (field == null)
            return null;
        String val = field.getTextContent();
        // The literal text "null" reads back as a null value, while an element with no text gives
        // an empty string rather than null.
        return "null".equals(val) ? null : val;
    }

    /**
     * Each child element of the field becomes one nested source, in document order. A missing
     * field gives an empty list, never null.
     */
    public List<VisitSource> getNestVisitSources(String key) {
        List<VisitSource> sources = new ArrayList<>();
        Element field = child(element, key);
        if (field == null)
            return sources;
        for (Node n = field.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element)
                sources.add(new XMLVisitSource((Element) n));
        }
        return sources;
    }

    public VisitSource getNestVisitSource(String key) {
        // Takes the first child element under the field. If the field or that child is missing,
        // the new source wraps null, and its getters then return null, an empty list or an empty
        // set.
        return new XMLVisitSource(child(child(element, key), null));
    }

    public Set<String> getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        // A LinkedHashSet keeps document order and drops repeats, so a field name that appears
        // twice is listed once.
        for (Node n = element == null ? null : element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element)
                keys.add(n.getNodeName());
        }
        return keys;
    }
}
