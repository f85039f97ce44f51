/*
 * Exposes the exhibits_v2 Helpers under this package, adding nothing.
 */
package com.caldara.tapwrench.guides.utils;

public class Helpers extends com.caldara.tapwrench.exhibits_v2.Helpers {


}
