/*
 * Holds an id, a file name and the file's raw contents as bytes.
 */
package com.caldara.tapwrench.tessitura.client.common;

public class Document {
    public int Id;
    public String FileName;
    public byte[] Contents;
}
