/*
 * Maps one form definition from a JSON object onto a Realm record and stores it. The
 * package-private JSON constructor first runs the no-argument constructor to fill defaults. It
 * then overwrites fields from the JSON and appends a FormElement for each entry of the Elements
 * array. storeFormModuleFromJSONObject builds the object outside any transaction, then inserts or
 * replaces it in the default Realm, keyed on formModuleId.
 */
package com.caldara.tapwrench.forms.models;

import com.caldara.tapwrench.forms.FormsConstants;
import com.caldara.tapwrench.util.MediaItemHelpers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormModule extends RealmObject
{
	/**
	 * copyToRealmOrUpdate replaces an existing record that has the same id instead of adding a
	 * second one.
	 */
	@PrimaryKey
	private int formModuleId;
	private int pagePartId;
	private int confirmationSitePageId;
	private int confirmationElementId;
	private double basePrice;
	private boolean captureFormSubmissionUrl;
	@Required
	private String confirmationMessage;
	@Required
	private String name;
	@Required
	private String submitButtonCaption;
	@Required
	private Date dateCreated;
	/**
	 * Kept in the order of the JSON Elements array, and saved along with the module by
	 * copyToRealmOrUpdate.
	 */
	private RealmList<FormElement> elements;
	
	/**
	 * Defaults are an empty message and name, the caption "Submit", the current time, and an empty
	 * unmanaged list that the JSON constructor appends to.
	 */
	public FormModule()
	{
		setConfirmationMessage("");
		setName("");
		setSubmitButtonCaption("Submit");
		setDateCreated(Calendar.getInstance().getTime());
		setElements(new RealmList<FormElement>());
	}
	
	FormModule(JSONObject jsonObject) throws JSONException
	{
		this();
		
		// FormModuleId, PagePartId, DateCreated and Elements are read without a check, so a
		// missing key throws JSONException and no object is built.
		setFormModuleId( jsonObject.getInt("FormModuleId") );
		setPagePartId( jsonObject.getInt("PagePartId") );
		
		// Optional fields are set only when FormsConstants.isValid accepts the raw value;
		// otherwise the default stays (0, 0.0, false or the preset string). The get call still
		// throws if the key is absent.
		if( FormsConstants.isValid(jsonObject.get("ConfirmationElementId")) )
		{
			setConfirmationElementId( jsonObject.getInt("ConfirmationElementId") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("ConfirmationSitePageId")) )
		{
			setConfirmationSitePageId( jsonObject.getInt("ConfirmationSitePageId") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("BasePrice")) )
		{
			setBasePrice( jsonObject.getDouble("BasePrice") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("CaptureFormSubmissionUrl")) )
		{
			setCaptureFormSubmissionUrl( jsonObject.getBoolean("CaptureFormSubmissionUrl") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("ConfirmationMessage")) )
		{
			setConfirmationMessage( jsonObject.getString("ConfirmationMessage") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("Name")) )
		{
			setName( jsonObject.getString("Name") );
		}
		
		if( FormsConstants.isValid(jsonObject.get("SubmitButtonCaption")) )
		{
			setSubmitButtonCaption( jsonObject.getString("SubmitButtonCaption") );
		}
		
		// If convertStringToDate returns null, the creation time set by the no-argument
		// constructor is kept.
		Date dateCreated = MediaItemHelpers.convertStringToDate( jsonObject.getString("DateCreated"),MediaItemHelpers.DateFormatType.DATE_TIME_SITEWRENCH );
		if( dateCreated != null ) setDateCreated( dateCreated );
		
		JSONArray elements = jsonObject.getJSONArray("Elements");
		
		for( int i = 0; i < elements.length(); ++i )
		{
			FormElement element = new FormElement( elements.getJSONObject(i) );
			getElements().add( element );
		}
	}
	
	public static void storeFormModuleFromJSONObject(JSONObject jsonObject) throws JSONException
	{
		// Parsing happens before the Realm is opened, so a JSONException leaves the database
		// untouched.
		FormModule formModule = new FormModule(jsonObject);
		
		Realm realm = Realm.getDefaultInstance();
		try
		{
			realm.beginTransaction();
			realm.copyToRealmOrUpdate( formModule );
			realm.commitTransaction();
		}
		finally
		{
			// A transaction is still open here only when the copy or the commit threw; cancelling
			// discards the partial write, and close runs on every path.
			if( realm.isInTransaction() ) realm.cancelTransaction();
			realm.close();
		}
	}
	
	// Getters & Setters below
	public int getFormModuleId()
	{
		return formModuleId;
	}
	
	public void setFormModuleId(int formModuleId)
	{
		this.formModuleId = formModuleId;
	}
	
	public int getPagePartId()
	{
		return pagePartId;
	}
	
	public void setPagePartId(int pagePartId)
	{
		this.pagePartId = pagePartId;
	}
	
	public int getConfirmationSitePageId()
	{
		return confirmationSitePageId;
	}
	
	public void setConfirmationSitePageId(int confirmationSitePageId)
	{
		this.confirmationSitePageId = confirmationSitePageId;
	}
	
	public int getConfirmationElementId()
	{
		return confirmationElementId;
	}
	
	public void setConfirmationElementId(int confirmationElementId)
	{
		this.confirmationElementId = confirmationElementId;
	}
	
	public double getBasePrice()
	{
		return basePrice;
	}
	
	public void setBasePrice(double basePrice)
	{
		this.basePrice = basePrice;
	}
	
	public boolean isCaptureFormSubmissionUrl()
	{
		return captureFormSubmissionUrl;
	}
	
	public void setCaptureFormSubmissionUrl(boolean captureFormSubmissionUrl)
	{
		this.captureFormSubmissionUrl = captureFormSubmissionUrl;
	}
	
	public String getConfirmationMessage()
	{
		return confirmationMessage;
	}
	
	public void setConfirmationMessage(String confirmationMessage)
	{
		this.confirmationMessage = confirmationMessage;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getSubmitButtonCaption()
	{
		return submitButtonCaption;
	}
	
	public void setSubmitButtonCaption(String submitButtonCaption)
	{
		this.submitButtonCaption = submitButtonCaption;
	}
	
	public Date getDateCreated()
	{
		return dateCreated;
	}
	
	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}
	
	public RealmList<FormElement> getElements()
	{
		return elements;
	}
	
	public void setElements(RealmList<FormElement> elements)
	{
		this.elements = elements;
	}
}
