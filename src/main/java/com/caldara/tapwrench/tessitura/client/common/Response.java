package com.caldara.tapwrench.tessitura.client.common;

public class Response {
    public int RequestId;  // references the id of the request with the same id
    public Object ResponseObject;  // object as defined in the original request (but serialized)
    public String StatusCode;  // optional, will be null unless status code needs to be displayed

    public ErrorMessages ErrorMessages;  // ErrorMessage object containing error details if any exist

    /**
     * True only when ErrorMessages is non-null and non-empty, so an empty list counts as no
     * errors.
     */
    public boolean hasErrors() {
        return (ErrorMessages != null) && (ErrorMessages.size() > 0);
    }
}
