/*
 * Receives the fetched result, possibly null, once a FetchDataTask completes.
 */
package com.caldara.tapwrench.shared;

public interface FetchDataHandler {

  void handleResponse(Object responseObject);

}
