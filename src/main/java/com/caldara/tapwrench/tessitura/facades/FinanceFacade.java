/*
 * Builds one object that holds eighteen finance sub-facades. Each one is created from the same
 * Android context, base URI string and parameter map given to the constructor. Callers reach a
 * sub-facade through its public field, so the class only routes construction arguments and does no
 * work of its own. The constructor is the only place these fields are set here, and it fills every
 * one before it returns.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.finance.AppealsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.BatchMaintenanceFacade;
import com.caldara.tapwrench.tessitura.facades.finance.BatchTypeUserGroupFacade;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignDesignationsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignFundsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.CampaignsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.ContributionsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.DocumentsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.FundsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.GiftCertificatesFacade;
import com.caldara.tapwrench.tessitura.facades.finance.MembershipLevelsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.MembershipOrganizationsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.PlanWorkersFacade;
import com.caldara.tapwrench.tessitura.facades.finance.PlansFacade;
import com.caldara.tapwrench.tessitura.facades.finance.PortfoliosFacade;
import com.caldara.tapwrench.tessitura.facades.finance.SourcesFacade;
import com.caldara.tapwrench.tessitura.facades.finance.StepsFacade;
import com.caldara.tapwrench.tessitura.facades.finance.WorkersFacade;

import java.util.HashMap;

/**
 * Holds no state beyond its field references. The fields are public and not final, so any caller
 * can replace or null one after construction. Code reading them must not assume they still hold
 * the instances built below.
 */
public class FinanceFacade {

    public GiftCertificatesFacade GiftCertificates;
    public AppealsFacade Appeals;
    public CampaignDesignationsFacade CampaignDesignations;
    public CampaignFundsFacade CampaignFunds;
    public CampaignsFacade Campaigns;
    public ContributionsFacade Contributions;
    public DocumentsFacade Documents;
    public FundsFacade Funds;
    public MembershipLevelsFacade MembershipLevels;
    public MembershipOrganizationsFacade MembershipOrganizations;
    public PlansFacade Plans;
    public PlanWorkersFacade PlanWorkers;
    public PortfoliosFacade Portfolios;
    public SourcesFacade Sources;
    public StepsFacade Steps;
    public WorkersFacade Workers;
    public BatchMaintenanceFacade BatchMaintenance;
    public BatchTypeUserGroupFacade BatchTypeUserGroup;

    /**
     * No argument is checked here, so a null context, base URI or map reaches every sub-facade
     * unchanged. The same map instance, not a copy made by this constructor, goes to all eighteen.
     */
    public FinanceFacade(Context context, String baseUri, HashMap<String, String> parameters){
        // Sub-facades are built one at a time in this order. If any constructor throws, the
        // exception leaves this constructor and the partly filled object is never returned to the
        // caller.
        GiftCertificates = new GiftCertificatesFacade(context,baseUri,parameters);
        Appeals = new AppealsFacade(context,baseUri,parameters);
        CampaignDesignations = new CampaignDesignationsFacade(context,baseUri,parameters);
        CampaignFunds = new CampaignFundsFacade(context,baseUri,parameters);
        Campaigns = new CampaignsFacade(context,baseUri,parameters);
        Contributions = new ContributionsFacade(context,baseUri,parameters);
        Documents = new DocumentsFacade(context,baseUri,parameters);
        Funds = new FundsFacade(context,baseUri,parameters);
        MembershipLevels = new MembershipLevelsFacade(context,baseUri,parameters);
        MembershipOrganizations = new MembershipOrganizationsFacade(context,baseUri,parameters);
        Plans = new PlansFacade(context,baseUri,parameters);
        PlanWorkers = new PlanWorkersFacade(context,baseUri,parameters);
        Portfolios = new PortfoliosFacade(context,baseUri,parameters);
        Sources = new SourcesFacade(context,baseUri,parameters);
        Steps = new StepsFacade(context,baseUri,parameters);
        Workers = new WorkersFacade(context,baseUri,parameters);
        BatchMaintenance = new BatchMaintenanceFacade(context,baseUri,parameters);
        BatchTypeUserGroup = new BatchTypeUserGroupFacade(context,baseUri,parameters);
    }

}
