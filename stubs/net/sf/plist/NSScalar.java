// Small replacement: a plain value (string, number, boolean, date, data) of the net.sf.plist property-list library,
// written from TapWrench's callers (not the maker's code). Here because no registry reachable from this build serves
// that library; the value comes from dd-plist (com.dd.plist, served).
package net.sf.plist;

final class NSScalar extends NSObject {
    private final Object value;

    NSScalar(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
