// Stand-in for Google Nearby Messages' Message (com.google.android.gms.nearby.messages), written from TapWrench's callers
// (not the maker's code). Here because play-services-nearby is not served by any registry reachable here, and
// Nearby scans Bluetooth through Google Play services, which the JVM and Robolectric lack.
package com.google.android.gms.nearby.messages;

/** A message a beacon carries: its type and its content bytes. */
public class Message {
    private final byte[] content;
    private final String type;

    public Message(byte[] content, String type) {
        this.content = content;
        this.type = type;
    }

    public byte[] getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
