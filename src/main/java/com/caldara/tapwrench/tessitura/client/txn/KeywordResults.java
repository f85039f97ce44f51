package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * A list of entities and keywords.
 */
public class KeywordResults extends ArrayList<KeywordResult> {
}
