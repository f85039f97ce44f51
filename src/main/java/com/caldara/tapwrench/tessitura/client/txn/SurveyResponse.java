package com.caldara.tapwrench.tessitura.client.txn;

import java.util.Date;

/**
 * Answer is free text whatever the question; OrderId and QuestionId read 0 when unset.
 */
public class SurveyResponse {
    public int OrderId; //integer
    public int QuestionId; //integer
    public String Answer; //string
    public int Id; //integer
    public Date CreatedDateTime; //date
    public Date UpdatedDateTime; //date
    public String CreatedBy; //string
    public String UpdatedBy; //string
    public String CreateLocation; //string
}
