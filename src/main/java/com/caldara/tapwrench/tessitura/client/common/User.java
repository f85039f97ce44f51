package com.caldara.tapwrench.tessitura.client.common;

/**
 * Id is the login name String, while WorkerConstituentId is the numeric constituent id.
 */
public class User {

    public String Id;  // Login name of operator.
    public String LastName;  // Last name of operator.
    public String FirstName;  // First name of operator.
    public int WorkerConstituentId;  // Constituent Id of operator in Tessitura database.
    public boolean Locked;  // Operator status
    public boolean Inactive;  // Operator status

}
