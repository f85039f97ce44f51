// Small replacement for NSArray of the net.sf.plist property-list library, written from TapWrench's callers (not the
// maker's code). Here because no registry reachable from this build serves that library; it hands the parsing on
// to dd-plist (com.dd.plist, served) and wraps dd-plist's objects.
package net.sf.plist;

import java.util.ArrayList;
import java.util.List;

/** An <array> of wrapped values. */
public class NSArray extends NSObject {
    private final NSObject[] items;

    NSArray(com.dd.plist.NSObject[] array) {
        items = new NSObject[array.length];
        for (int i = 0; i < array.length; i++) {
            items[i] = wrap(array[i]);
        }
    }

    @Override
    public NSObject[] getValue() {
        return items.clone();
    }

    List<Object> toList() {
        List<Object> list = new ArrayList<>(items.length);
        for (NSObject item : items) {
            list.add(NSDictionary.toJava(item));
        }
        return list;
    }
}
