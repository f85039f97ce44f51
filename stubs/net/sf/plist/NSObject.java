// Small replacement for NSObject of the net.sf.plist property-list library, written from TapWrench's callers (not the
// maker's code). Here because no registry reachable from this build serves that library; it hands the parsing on
// to dd-plist (com.dd.plist, served) and wraps dd-plist's objects.
package net.sf.plist;

import java.util.Map;

/** A property-list value. getValue() gives its Java value. */
public abstract class NSObject {
    NSObject() {
    }

    public abstract Object getValue();

    /** Wraps a value dd-plist parsed: dictionaries and arrays as NSDictionary / NSArray, anything else as a plain value. */
    public static NSObject wrap(com.dd.plist.NSObject object) {
        if (object instanceof com.dd.plist.NSDictionary) {
            return new NSDictionary((Map<String, com.dd.plist.NSObject>) object);
        }
        if (object instanceof com.dd.plist.NSArray) {
            return new NSArray(((com.dd.plist.NSArray) object).getArray());
        }
        return new NSScalar(scalarValue(object));
    }

    /** <string>: String; <integer>: Long; <real>: Double; <true/>/<false/>: Boolean; <date>: Date; <data>: byte[]. */
    private static Object scalarValue(com.dd.plist.NSObject object) {
        if (object == null) {
            return null;
        }
        if (object instanceof com.dd.plist.NSString) {
            return ((com.dd.plist.NSString) object).getContent();
        }
        if (object instanceof com.dd.plist.NSNumber) {
            com.dd.plist.NSNumber number = (com.dd.plist.NSNumber) object;
            if (number.isBoolean()) {
                return number.boolValue();
            }
            if (number.isInteger()) {
                return number.longValue();
            }
            return number.doubleValue();
        }
        if (object instanceof com.dd.plist.NSDate) {
            return ((com.dd.plist.NSDate) object).getDate();
        }
        if (object instanceof com.dd.plist.NSData) {
            return ((com.dd.plist.NSData) object).bytes();
        }
        return object.toJavaObject();
    }
}
