package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * A list of keywords.
 */
public class KeywordResultKeywords extends ArrayList<KeywordResultKeyword> {
}
