package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * <p/>
 * ModeOfSaleSurveyQuestion collection.
 * <p>
 * Defines a collection of ModeOfSaleSurveyQuestion.
 */
public class ModeOfSaleSurveyQuestions extends ArrayList<ModeOfSaleSurveyQuestion> {

}
