/*
 * Groups the CRM batch facades under one object, so callers can reach them as fields, for example
 * Crm.Constituents on a BatchFacade. The constructor creates each of the thirty sub-facades with
 * the context, base URL and headers it was given. Unlike BatchFacade and CacheFacade_Batch, it
 * does not extend FacadeBase, so it keeps no URL or headers of its own and only passes them on.
 * The class keeps no pending requests itself; batching state lives in BatchFacade.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.crm.AccountsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ActionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AddressesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AffiliationInfoFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AffiliationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AliasesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AssociationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AttendanceHistoryFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.AttributesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ConstituenciesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ConstituentContributionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ConstituentsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ContactPermissionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ContactPointPurposeMapsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ContactPointsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ElectronicAddressesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.GiftAidDeclarationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.InterestsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.IssuesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.MembershipsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.PackageHistoryFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.PhonesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.ProgramListingsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.RankingsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.RelationshipsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.SalutationsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.SpecialActivitiesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.TicketHistoryFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.WebLoginsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.crm.WorkerQualificationsFacade_Batch;

import java.util.HashMap;

public class CrmFacade_Batch {
    /**
     * The fields are public and not final, so a caller can replace a sub-facade after
     * construction; nothing in this class rebuilds it.
     */
    public ConstituentContributionsFacade_Batch ConstituentContributions;
    public MembershipsFacade_Batch Memberships;
    public PackageHistoryFacade_Batch PackageHistory;
    public TicketHistoryFacade_Batch TicketHistory;
    public AccountsFacade_Batch Accounts;
    public AddressesFacade_Batch Addresses;
    public AffiliationInfoFacade_Batch AffiliationInfo;
    public AffiliationsFacade_Batch Affiliations;
    public AliasesFacade_Batch Aliases;
    public AssociationsFacade_Batch Associations;
    public AttributesFacade_Batch Attributes;
    public ConstituenciesFacade_Batch Constituencies;
    public ConstituentsFacade_Batch Constituents;
    public ContactPointPurposeMapsFacade_Batch ContactPointPurposeMaps;
    public ContactPointsFacade_Batch ContactPoints;
    public ElectronicAddressesFacade_Batch ElectronicAddresses;
    public InterestsFacade_Batch Interests;
    public ActionsFacade_Batch Actions;
    public IssuesFacade_Batch Issues;
    public PhonesFacade_Batch Phones;
    public ProgramListingsFacade_Batch ProgramListings;
    public RankingsFacade_Batch Rankings;
    public RelationshipsFacade_Batch Relationships;
    public SalutationsFacade_Batch Salutations;
    public WebLoginsFacade_Batch WebLogins;
    public SpecialActivitiesFacade_Batch SpecialActivities;
    public GiftAidDeclarationsFacade_Batch GiftAidDeclarations;
    public WorkerQualificationsFacade_Batch WorkerQualifications;
    public ContactPermissionsFacade_Batch ContactPermissions;
    public AttendanceHistoryFacade_Batch AttendanceHistory;

    /**
     * Each sub-facade receives only these three arguments and none is given another facade, so the
     * order of the assignments below carries no dependency.
     */
    public CrmFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        ConstituentContributions =
            new ConstituentContributionsFacade_Batch(context, baseUrl, headers);
        Memberships =
            new MembershipsFacade_Batch(context, baseUrl, headers);
        PackageHistory =
            new PackageHistoryFacade_Batch(context, baseUrl, headers);
        TicketHistory =
            new TicketHistoryFacade_Batch(context, baseUrl, headers);
        Accounts =
            new AccountsFacade_Batch(context, baseUrl, headers);
        Addresses =
            new AddressesFacade_Batch(context, baseUrl, headers);
        AffiliationInfo =
            new AffiliationInfoFacade_Batch(context, baseUrl, headers);
        Affiliations =
            new AffiliationsFacade_Batch(context, baseUrl, headers);
        Aliases =
            new AliasesFacade_Batch(context, baseUrl, headers);
        Associations =
            new AssociationsFacade_Batch(context, baseUrl, headers);
        Attributes =
            new AttributesFacade_Batch(context, baseUrl, headers);
        Constituencies =
            new ConstituenciesFacade_Batch(context, baseUrl, headers);
        Constituents =
            new ConstituentsFacade_Batch(context, baseUrl, headers);
        ContactPointPurposeMaps =
            new ContactPointPurposeMapsFacade_Batch(context, baseUrl, headers);
        ContactPoints =
            new ContactPointsFacade_Batch(context, baseUrl, headers);
        ElectronicAddresses =
            new ElectronicAddressesFacade_Batch(context, baseUrl, headers);
        Interests =
            new InterestsFacade_Batch(context, baseUrl, headers);
        Actions =
            new ActionsFacade_Batch(context, baseUrl, headers);
        Issues =
            new IssuesFacade_Batch(context, baseUrl, headers);
        Phones =
            new PhonesFacade_Batch(context, baseUrl, headers);
        ProgramListings =
            new ProgramListingsFacade_Batch(context, baseUrl, headers);
        Rankings =
            new RankingsFacade_Batch(context, baseUrl, headers);
        Relationships =
            new RelationshipsFacade_Batch(context, baseUrl, headers);
        Salutations =
            new SalutationsFacade_Batch(context, baseUrl, headers);
        WebLogins =
            new WebLoginsFacade_Batch(context, baseUrl, headers);
        SpecialActivities =
            new SpecialActivitiesFacade_Batch(context, baseUrl, headers);
        GiftAidDeclarations =
            new GiftAidDeclarationsFacade_Batch(context, baseUrl, headers);
        WorkerQualifications =
            new WorkerQualificationsFacade_Batch(context, baseUrl, headers);
        ContactPermissions =
            new ContactPermissionsFacade_Batch(context, baseUrl, headers);
        // A null context, baseUrl or headers is not checked here; it is passed unchanged to every
        // sub-facade.
        AttendanceHistory =
            new AttendanceHistoryFacade_Batch(context, baseUrl, headers);
    }

}
