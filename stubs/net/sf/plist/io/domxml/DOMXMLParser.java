// Small replacement for DOMXMLParser of the net.sf.plist property-list library, written from TapWrench's callers (not the
// maker's code). Here because no registry reachable from this build serves that library; it hands the parsing on
// to dd-plist (com.dd.plist, served) and wraps dd-plist's objects.
package net.sf.plist.io.domxml;

import com.dd.plist.XMLPropertyListParser;

import net.sf.plist.NSObject;

import java.io.IOException;
import java.io.InputStream;

/** Parses an XML property list from a stream (read and closed by parse()). */
public class DOMXMLParser {
    private final InputStream in;

    public DOMXMLParser(InputStream in) {
        this.in = in;
    }

    public NSObject parse() throws IOException {
        try {
            return NSObject.wrap(XMLPropertyListParser.parse(in));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Not a valid XML property list: " + e.getMessage(), e);
        } finally {
            in.close();
        }
    }
}
