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

    public FinanceFacade(Context context, String user_agent, HashMap<String, String> parameters){
        GiftCertificates = new GiftCertificatesFacade(context,user_agent,parameters);
        Appeals = new AppealsFacade(context,user_agent,parameters);
        CampaignDesignations = new CampaignDesignationsFacade(context,user_agent,parameters);
        CampaignFunds = new CampaignFundsFacade(context,user_agent,parameters);
        Campaigns = new CampaignsFacade(context,user_agent,parameters);
        Contributions = new ContributionsFacade(context,user_agent,parameters);
        Documents = new DocumentsFacade(context,user_agent,parameters);
        Funds = new FundsFacade(context,user_agent,parameters);
        MembershipLevels = new MembershipLevelsFacade(context,user_agent,parameters);
        MembershipOrganizations = new MembershipOrganizationsFacade(context,user_agent,parameters);
        Plans = new PlansFacade(context,user_agent,parameters);
        PlanWorkers = new PlanWorkersFacade(context,user_agent,parameters);
        Portfolios = new PortfoliosFacade(context,user_agent,parameters);
        Sources = new SourcesFacade(context,user_agent,parameters);
        Steps = new StepsFacade(context,user_agent,parameters);
        Workers = new WorkersFacade(context,user_agent,parameters);
        BatchMaintenance = new BatchMaintenanceFacade(context,user_agent,parameters);
        BatchTypeUserGroup = new BatchTypeUserGroupFacade(context,user_agent,parameters);
    }

}
