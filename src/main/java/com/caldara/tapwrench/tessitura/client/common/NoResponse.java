package com.caldara.tapwrench.tessitura.client.common;

/** Not actually a response returned by the API, but a response indicator placed in the Response object in certain
 *  cases where the API does not return a response and only an HTTP status code (e.g. 201 Created)
 */
public class NoResponse {
}
