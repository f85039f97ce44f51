/*
 * Groups the WebContents list returned for one requested Owner.
 */
package com.caldara.tapwrench.tessitura.client.txn;

public class WebContentResult {
    public WebContents WebContents;
    public Owner RequestedOwner;
}
