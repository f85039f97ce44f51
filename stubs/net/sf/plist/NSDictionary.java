// Small replacement for NSDictionary of the net.sf.plist property-list library, written from TapWrench's callers (not the
// maker's code). Here because no registry reachable from this build serves that library; it hands the parsing on
// to dd-plist (com.dd.plist, served) and wraps dd-plist's objects.
package net.sf.plist;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A <dict>: keys to wrapped values, in the file's order. */
public class NSDictionary extends NSObject {
    private final Map<String, NSObject> entries = new LinkedHashMap<>();

    NSDictionary(Map<String, com.dd.plist.NSObject> dictionary) {
        for (Map.Entry<String, com.dd.plist.NSObject> entry : dictionary.entrySet()) {
            entries.put(entry.getKey(), wrap(entry.getValue()));
        }
    }

    @Override
    public Map<String, NSObject> getValue() {
        return Collections.unmodifiableMap(entries);
    }

    public Set<Map.Entry<String, NSObject>> entrySet() {
        return getValue().entrySet();
    }

    /** The dictionary as plain Java values: nested dictionaries as Maps, arrays as Lists. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, NSObject> entry : entries.entrySet()) {
            map.put(entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }

    static Object toJava(NSObject object) {
        if (object instanceof NSDictionary) {
            return ((NSDictionary) object).toMap();
        }
        if (object instanceof NSArray) {
            return ((NSArray) object).toList();
        }
        return object.getValue();
    }
}
