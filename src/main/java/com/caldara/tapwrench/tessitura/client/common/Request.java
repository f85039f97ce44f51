package com.caldara.tapwrench.tessitura.client.common;

import java.util.ArrayList;

/**
 * One entry of BatchRequest.Requests. Because Id is a primitive int, an unassigned Id holds 0, not
 * null.
 */
public class Request {
    public int Id;  /* optional, defaults to the request's order in the array if not provided.
                       Useful for overriding order e.g.:
                           1. PUT update constituent
                           2. POST create new individual - Content: {"Id": 2, ...}
                           3. PUT update constituent affiliation from step 1. to new individual created in step 2
                               Content: {"IndividualConstituentId": 2}
                           4. PUT assign full access groups to each constituent - Content: {"id": 1} and {"id": 2}
                           5. POST perform search using constituent lookup */
    public ArrayList<DependsOnRequest> DependsOnRequests;
    public String Uri;  // relative uri e.g. "Banqs?action=tick"
    public String HttpMethod;
    public Object Content;  // may be null
    /**
     * Defaults to false when not assigned.
     */
    public boolean ContinueOnError;

    public String ReturnTypeString;
    public Class<?> ReturnClass;
}
