package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractIdObject;

import java.util.Calendar;

/**
 * Represents the BIN data of a billing transaction.
 */
public class BillingTransactionBIN extends AbstractIdObject
{
	private static final long serialVersionUID = 4868662276685721328L;
	  /**
	   * All string fields start as null. Each setter stores its value unchanged, with no trimming
	   * or checks.
	   */
	  private String MerchantId;
	  private String ResponseCode; 
	  private String AvsRaw; 
	  private String CvdRaw; 
	  private String AvsStd; 
	  private String NameFirst; 
	  private String NameLast; 
	  private String City; 
	  private String Region; 
	  private String Country; 
	  /**
	   * Kept as an int, so an unset value reads as 0 and leading zeros are not kept.
	   */
	  private int Bin; 
	  private String RoutingTransit; 
	  /**
	   * A mutable Calendar is stored by reference.
	   */
	  private Calendar lDateTime;
	  
	  /**
	   * Default Constructor
	   */
	  public BillingTransactionBIN()
	  {
	  }
	  
	  /**
	   * Return the Merchant Id.
	   * @return merchant id.
	   */
	  public String getMerchantId() {
		return MerchantId;
	  }
	  
	  /**
	   * Sets the merchant id.
	   * @param mStrMerchantId
	   */
	  public void setMerchantId(String mStrMerchantId) {
		this.MerchantId = mStrMerchantId;
	  }

	  /**
	   * Returns the response code.
	   * @return response code.
	   */
	  public String getResponseCode() {
		// The response code is kept as a String, even though the setter parameter is named like an
		// int.
		return ResponseCode;
	  }

	  /**
	   * Sets the response code.
	   * @param mIntResponseCode response code.
	   */
	  public void setResponseCode(String mIntResponseCode) {
		this.ResponseCode = mIntResponseCode;
	  }

	  /**
	   * Returns the AVS raw.
	   * @return AVS raw
	   */
	  public String getAvsRaw() {
		return AvsRaw;
	  }

	  /**
	   * Sets the AVS raw.
	   * @param mStrAvsRaw AVS raw
	   */
	  public void setAvsRaw(String mStrAvsRaw) {
		this.AvsRaw = mStrAvsRaw;
	  }

	  /**
	   * Returns the CVD raw.
	   * @return CVD raw.
	   */
	  public String getCvdRaw() {
		return CvdRaw;
	  }

	  /**
	   * Sets the CVD raw.
	   * @param mStrCvdRaw CVD raw.
	   */
	  public void setCvdRaw(String mStrCvdRaw) {
		this.CvdRaw = mStrCvdRaw;
	  }

	  /**
	   * Returns the AVS std.
	   * @return AVS std.
	   */
	  public String getAvsStd() {
		return AvsStd;
	  }
	  
	  /**
	   * Sets the AVS std.
	   * @param mStrAvsStd AVS std.
	   */
	  public void setAvsStd(String mStrAvsStd) {
		this.AvsStd = mStrAvsStd;
	  }

	  /**
	   * Returns the first name associated with the payment.
	   * @return first name.
	   */
	  public String getNameFirst() {
		return NameFirst;
	  }

	  /**
	   * Sets the first name associated with the payment.
	   * @param mStrNameFirst first name.
	   */
	  public void setNameFirst(String mStrNameFirst) {
		this.NameFirst = mStrNameFirst;
	  }

	  /**
	   * Returns the last name associated with the payment.
	   * @return last name.
	   */
	  public String getNameLast() {
		return NameLast;
	  }

	  /**
	   * Sets the last name associated with the payment.
	   * @param mStrNameLast last name.
	   */
	  public void setNameLast(String mStrNameLast) {
		this.NameLast = mStrNameLast;
	  }

	  /**
	   * Returns the city.
	   * @return city.
	   */
	  public String getCity() {
		return City;
	  }

	  /**
	   * Sets the city.
	   * @param mStrCity city.
	   */
	  public void setCity(String mStrCity) {
		this.City = mStrCity;
	  }

	  /**
	   * Returns the state name.
	   * @return state name.
	   */
	  public String getRegion() {
		return Region;
	  }

	  /**
	   * Sets the state name.
	   * @param mStrRegion state name.
	   */
	  public void setRegion(String mStrRegion) {
		this.Region = mStrRegion;
	  }

	  /**
	   * Returns the country name
	   * @return country name.
	   */
	  public String getCountry() {
		return Country;
	  }

	  /**
	   * Sets the country name
	   * @param mStrCountry country name.
	   */
	  public void setCountry(String mStrCountry) {
		this.Country = mStrCountry;
	  }

	  /**
	   * Returns the bin number.
	   * @return bin number.
	   */
	  public int getBin() {
		// Returns 0 when no value has been set.
		return Bin;
	  }

	  /**
	   * Sets the bin number.
	   * @param mIntBin bin number.
	   */
	  public void setBin(int mIntBin) {
		this.Bin = mIntBin;
	  }

	  /**
	   * Returns the routing transit.
	   * @return routing transit.
	   */
	  public String getRoutingTransit() {
		return RoutingTransit;
	  }

	  /**
	   * Sets the routing transit.
	   * @param mIntRoutingTransit routing transit.
	   */
	  public void setRoutingTransit(String mIntRoutingTransit) {
		this.RoutingTransit = mIntRoutingTransit;
	  }

	  /**
	   * Returns the date/time of the transaction.
	   * @return date/time
	   */
	  public Calendar getDateTime() {
		// Returns the stored Calendar itself, so changes made by the caller alter this object.
		return lDateTime;
	  }

	  /**
	   * Sets the date/time of the transaction
	   * @param mCalDateTime
	   */
	  public void setDateTime(Calendar mCalDateTime) {
		// Keeps the caller's Calendar; later changes to it show through getDateTime.
		this.lDateTime = mCalDateTime;
	  }

}
