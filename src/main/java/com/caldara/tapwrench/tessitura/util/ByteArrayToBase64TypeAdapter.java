/*
 * Gson serializer and deserializer pair that writes a byte[] as one JSON string of standard base64
 * and reads such a string back into bytes.
 */
package com.caldara.tapwrench.tessitura.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Base64;

/**
 * Reads and writes byte arrays (images, documents) as the base64 strings the REST interface uses.
 */
public class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

    @Override
    public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The basic decoder accepts only the standard alphabet with no line breaks, so input
            // with whitespace or URL-safe characters fails here.
            return Base64.getDecoder().decode(json.getAsString());
        } catch (IllegalArgumentException e) {
            // Bad base64 is rewrapped as JsonParseException so Gson reports it as a parse failure;
            // only the message is carried over, not the cause.
            throw new JsonParseException(e.getMessage());
        }
    }

    @Override
    public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
        // Output is one unbroken padded base64 string, e.g. bytes {1, 2, 3} become "AQID".
        return new JsonPrimitive(Base64.getEncoder().encodeToString(src));
    }
}
