/*
 * Gathers eighteen finance sub-facades of the _Batch types, each built from the same Android
 * context, base URI and parameter map passed to the constructor. Its field names match those of
 * the non-batch finance holder, and the constructor fills them in the same order. Callers reach
 * each sub-facade through its public field, and the class makes no calls other than these
 * constructors.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.finance.AppealsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.BatchMaintenanceFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.BatchTypeUserGroupFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignDesignationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignFundsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.ContributionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.DocumentsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.FundsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.GiftCertificatesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.MembershipLevelsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.MembershipOrganizationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.PlanWorkersFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.PlansFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.PortfoliosFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.SourcesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.StepsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.finance.WorkersFacade_Batch;

import java.util.HashMap;

/**
 * The fields are public and non-final, so a caller may swap in another instance or null after
 * construction. Nothing in this class restores them.
 */
public class FinanceFacade_Batch {

    public GiftCertificatesFacade_Batch GiftCertificates;
    public AppealsFacade_Batch Appeals;
    public CampaignDesignationsFacade_Batch CampaignDesignations;
    public CampaignFundsFacade_Batch CampaignFunds;
    public CampaignsFacade_Batch Campaigns;
    public ContributionsFacade_Batch Contributions;
    public DocumentsFacade_Batch Documents;
    public FundsFacade_Batch Funds;
    public MembershipLevelsFacade_Batch MembershipLevels;
    public MembershipOrganizationsFacade_Batch MembershipOrganizations;
    public PlansFacade_Batch Plans;
    public PlanWorkersFacade_Batch PlanWorkers;
    public PortfoliosFacade_Batch Portfolios;
    public SourcesFacade_Batch Sources;
    public StepsFacade_Batch Steps;
    public WorkersFacade_Batch Workers;
    public BatchMaintenanceFacade_Batch BatchMaintenance;
    public BatchTypeUserGroupFacade_Batch BatchTypeUserGroup;

    /**
     * Arguments pass through without checks, so a null context, base URI or map reaches every
     * _Batch sub-facade as null. The single map object is shared by all eighteen rather than
     * copied here.
     */
    public FinanceFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters){
        // Construction runs top to bottom. An exception from any _Batch constructor aborts this
        // one, and the sub-facades already built are dropped along with the holder, which is never
        // returned.
        GiftCertificates = new GiftCertificatesFacade_Batch(context,baseUri,parameters);
        Appeals = new AppealsFacade_Batch(context,baseUri,parameters);
        CampaignDesignations = new CampaignDesignationsFacade_Batch(context,baseUri,parameters);
        CampaignFunds = new CampaignFundsFacade_Batch(context,baseUri,parameters);
        Campaigns = new CampaignsFacade_Batch(context,baseUri,parameters);
        Contributions = new ContributionsFacade_Batch(context,baseUri,parameters);
        Documents = new DocumentsFacade_Batch(context,baseUri,parameters);
        Funds = new FundsFacade_Batch(context,baseUri,parameters);
        MembershipLevels = new MembershipLevelsFacade_Batch(context,baseUri,parameters);
        MembershipOrganizations = new MembershipOrganizationsFacade_Batch(context,baseUri,parameters);
        Plans = new PlansFacade_Batch(context,baseUri,parameters);
        PlanWorkers = new PlanWorkersFacade_Batch(context,baseUri,parameters);
        Portfolios = new PortfoliosFacade_Batch(context,baseUri,parameters);
        Sources = new SourcesFacade_Batch(context,baseUri,parameters);
        Steps = new StepsFacade_Batch(context,baseUri,parameters);
        Workers = new WorkersFacade_Batch(context,baseUri,parameters);
        BatchMaintenance = new BatchMaintenanceFacade_Batch(context,baseUri,parameters);
        // A new finance _Batch sub-facade needs a field declared above and a line here passing the
        // same three arguments. Without that line its field stays null.
        BatchTypeUserGroup = new BatchTypeUserGroupFacade_Batch(context,baseUri,parameters);
    }

}
