package com.caldara.tapwrench.tessitura.util;

import com.caldara.tapwrench.tessitura.client.common.ErrorMessage;
import com.caldara.tapwrench.tessitura.client.common.ErrorMessages;

import java.util.Arrays;

/**
 * Wrapper class used as the generic response type of GsonRequest. It holds the
 * deserialized response object of type T and any error messages.
 */
public class RestResponse<T>
{
    private T responseObject;
    /**
     * Stays null until the first error is added or set.
     */
    private ErrorMessages errorMessages;

    /**
     * The response object, or returnValue returned from the API
     * @return Object - The response of the method
     */
    public T getResponseObject() {
        return responseObject;
    }

    /**
     *  Get a specific error message from the RestResponse errorMessages
     * @param index The index inside the ErrorMessages array
     * @return The specific ErrorMessage
     */
    public ErrorMessage getErrorMessage(int index) { return errorMessages.get(index); }

    /**
     *
     * @return ErrorMessages, the error messages of this response
     */
    public ErrorMessages getErrorMessages() {
        return errorMessages;
    }

    /**
     *  Test if there are error messages associated with the RestResponse
     * @return true if there are error messages, false if there are not
     */
    public boolean hasErrors() {
        // A null list and an empty list both count as no errors.
        return errorMessages != null && errorMessages.size() > 0;
    }

    /**
     * If you would like to set the entire list of error messages use this direct setter
     * Otherwise you may append a single error message with addErrorMessage.
     * @param tErrors The ErrorMessages for this response
     */
    public void setErrorMessages(ErrorMessages tErrors) {
        // Null is accepted and reads as no errors.
        errorMessages = tErrors;
    }

    /**
     *  Append an error message for this request.
     * @param errorMessage The error message to append
     */
    public void addErrorMessage(ErrorMessage errorMessage) {
        if( errorMessages == null )
            errorMessages = new ErrorMessages();

        errorMessages.add(errorMessage);
    }

    /**
     * Append an error message for a caught java Exception
     * @param e Java Exception
     */
    public void addErrorMessage(Exception e) {
        // Created on first use, so a response without errors keeps a null list.
        if( errorMessages == null )
            errorMessages = new ErrorMessages();

        ErrorMessage message = new ErrorMessage();
        // All caught exceptions share this code; Details holds the exception's class and message,
        // ErrorPath the stack frames as one string.
        message.Code = "RestResponseError";
        message.Description = e.getMessage();
        message.Details = e.toString();
        message.ErrorPath = Arrays.toString(e.getStackTrace());

        errorMessages.add(message);
    }

    /**
     *  The response object, or returnValue returned from the API
     * @param object - Object being returned
     */
    public void setObject(T object) {
        this.responseObject =  object;
    }
}
