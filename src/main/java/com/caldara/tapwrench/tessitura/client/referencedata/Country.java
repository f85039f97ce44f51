package com.caldara.tapwrench.tessitura.client.referencedata;

import java.util.Date;

/**
 * Specifies a country.
 */
public class Country {
    /**
     * Identifies the country.
     *
     */
    public int	Id;

    /**
     * Description of the country.
     *
     */
    public String	Description;

    /**
     * Specifies the country's ISO alpha-3 code.
     *
     */
    public String	IsoAlpha3Code;

    /**
     * Specifies the country's international phone code.
     *
     */
    public String	PhoneCode;

    /**
     * Indicates whether address verification is used for this country.
     *
     */
    public String	UseAvs;

    /**
     * Specifies the international phone number scheme for this country.
     *
     */
    public String	PhoneMask;

    /**
     * Specifies the phone number scheme for this country.
     *
     */
    public String	PhoneEditstring;

    /**
     * Specifies the number of digits a phone number required for this country.
     *
     */
    public String	PhoneValidLengths;

    /**
     * Specifies the format scheme of a postal code.
     *
     */
    public String	ZipMask;

    /**
     * Specifies the validation scheme of a postal code.
     *
     */
    public String	ZipEditstring;

    /**
     * Specifies the number of digits a postal code can have.
     *
     */
    public String	ZipValidLengths;

    /**
     * true when the city name is required in address entries for this country, otherwise false.
     *
     */
    public boolean		ReqCity;

    /**
     * Indicates whether the state field is used for this country.
     *
     */
    public String	UseStateField;

    /**
     * true when the postal code is required for addresses, otherwise false.
     *
     */
    public boolean		ReqPcode;

    /**
     * Symbol shown for decimal entry system in this country. Valid entries:
     * <ul>
     * <li>Period "."</li>
     * <li>Comma ","</li>
     * </ul>
     *
     */
    public String	DecimalSeparator;

    /**
     * Indicates if this entry is available.
     *
     */
    public boolean		Inactive;

    /**
     * Date and time at which the object was created.
     *
     */
    public Date	CreatedDateTime;

    /**
     * The system user who created the object.
     *
     */
    public String	CreatedBy;

    /**
     * Indicates location from which the object was created.
     *
     */
    public String	CreateLocation;

    /**
     * Date and time at which the object was last updated.
     *
     */
    public Date	UpdatedDateTime;

    /**
     * The system user who last updated the object.
     *
     */
    public String	UpdatedBy;
}
