package com.evsavia.data.dto.logging.billing;

import com.evsavia.data.dto.logging.AbstractLogObject;

/**
 * Class used to log iTunes in-app receipts.
 */
public class ITunesBillingLog extends AbstractLogObject
{
	/**
	 * UID.
	 */
	private static final long serialVersionUID = -432709415634620888L;

	/**
	 * Quantity.
	 */
	protected int m_intQuantity;

	/**
	 * Product id.
	 */
	protected String m_strProductId;

	/**
	 * Transaction id.
	 */
	protected String m_strTransactionId;

	/**
	 * Expires date.
	 */
	protected long m_lExpiresDate;

	/**
	 * Purchase date.
	 */
	protected String m_strPurchaseDate;

	/**
	 * Original transaction id.
	 */
	protected String m_strOriginalTransactionId;

	/**
	 * Original purchase date.
	 */
	protected String m_strOriginalPurchaseDate;

	/**
	 * App item id.
	 */
	protected String m_strAppItemId;

	/**
	 * Version external identifier.
	 */
	protected String m_strVersionExternalIdentifier;

	/**
	 * Bid.
	 */
	protected String m_strBid;

	/**
	 * Bvrs.
	 */
	protected String m_strBvrs;

	/**
	 * The profile id.
	 */
	protected long m_lProfileId;

	/**
	 * Method to get the quantity.
	 * 
	 * 
	 * @return m_intQuantity.
	 */
	public int getQuantity()
	{
		// Fields are protected, so subclasses may set them directly, skipping these setters.
		return m_intQuantity;
	}

	/**
	 * Method to set the quantity.
	 * 
	 * 
	 * @param intQuantity the m_intQuantity to set.
	 */
	public void setQuantity(int intQuantity)
	{
		// No check on the quantity, so zero and negative values are stored as given.
		this.m_intQuantity = intQuantity;
	}

	/**
	 * Method to get the product id.
	 * 
	 * 
	 * @return m_strProductId.
	 */
	public String getProductId()
	{
		return m_strProductId;
	}

	/**
	 * Method to set the product id.
	 * 
	 * 
	 * @param strProductId the m_strProductId to set.
	 */
	public void setProductId(String strProductId)
	{
		this.m_strProductId = strProductId;
	}

	/**
	 * Method to get the transaction id.
	 * 
	 * 
	 * @return m_strTransactionId.
	 */
	public String getTransactionId()
	{
		return m_strTransactionId;
	}

	/**
	 * Method to set the transaction id.
	 * 
	 * 
	 * @param strTransactionId the m_strTransactionId to set.
	 */
	public void setTransactionId(String strTransactionId)
	{
		// Transaction ids are strings here, unlike the long id in AbstractTransactionLog, which
		// this class does not extend.
		this.m_strTransactionId = strTransactionId;
	}

	/**
	 * Method to get the expires date.
	 * 
	 * 
	 * @return m_lExpiresDate.
	 */
	public long getExpiresDate()
	{
		// The unit of the long is not fixed here; it is whatever the caller stores.
		return m_lExpiresDate;
	}

	/**
	 * Method to set the expires date.
	 * 
	 * 
	 * @param lExpiresDate the m_lExpiresDate to set.
	 */
	public void setExpiresDate(long lExpiresDate)
	{
		// The expires date is a long while the purchase dates are strings, so the two kinds cannot
		// be compared without conversion.
		this.m_lExpiresDate = lExpiresDate;
	}

	/**
	 * Method to get the purchase date.
	 * 
	 * 
	 * @return m_strPurchaseDate.
	 */
	public String getPurchaseDate()
	{
		return m_strPurchaseDate;
	}

	/**
	 * Method to set the purchase date.
	 * 
	 * 
	 * @param strPurchaseDate the m_strPurchaseDate to set.
	 */
	public void setPurchaseDate(String strPurchaseDate)
	{
		// Stored as the raw string given, with no parsing, so its format is whatever the caller
		// passes.
		this.m_strPurchaseDate = strPurchaseDate;
	}

	/**
	 * Method to get the original transaction id.
	 * 
	 * 
	 * @return m_strOriginalTransactionId.
	 */
	public String getOriginalTransactionId()
	{
		return m_strOriginalTransactionId;
	}

	/**
	 * Method to set the original transaction id.
	 * 
	 * 
	 * @param strOriginalTransactionId the m_strOriginalTransactionId to set.
	 */
	public void setOriginalTransactionId(String strOriginalTransactionId)
	{
		// Kept apart from the transaction id, and nothing here checks how the two relate.
		this.m_strOriginalTransactionId = strOriginalTransactionId;
	}

	/**
	 * Method to get the original purchase date.
	 * 
	 * 
	 * @return m_strOriginalPurchaseDate.
	 */
	public String getOriginalPurchaseDate()
	{
		return m_strOriginalPurchaseDate;
	}

	/**
	 * Method to set the original purchase date.
	 * 
	 * 
	 * @param strOriginalPurchaseDate the m_strOriginalPurchaseDate to set.
	 */
	public void setOriginalPurchaseDate(String strOriginalPurchaseDate)
	{
		// A raw string like the purchase date, and no parsing is done.
		this.m_strOriginalPurchaseDate = strOriginalPurchaseDate;
	}

	/**
	 * Method to get the app item id.
	 * 
	 * 
	 * @return m_strAppItemId.
	 */
	public String getAppItemId()
	{
		return m_strAppItemId;
	}

	/**
	 * Method to set the app item id.
	 * 
	 * 
	 * @param strAppItemId the m_strAppItemId to set.
	 */
	public void setAppItemId(String strAppItemId)
	{
		this.m_strAppItemId = strAppItemId;
	}

	/**
	 * Method to get the version external identifier.
	 * 
	 * 
	 * @return m_strVersionExternalIdentifier.
	 */
	public String getVersionExternalIdentifier()
	{
		return m_strVersionExternalIdentifier;
	}

	/**
	 * Method to set the version external identifier.
	 * 
	 * 
	 * @param strVersionExternalIdentifier the m_strVersionExternalIdentifier to set.
	 */
	public void setVersionExternalIdentifier(String strVersionExternalIdentifier)
	{
		this.m_strVersionExternalIdentifier = strVersionExternalIdentifier;
	}

	/**
	 * Method to get the bid.
	 * 
	 * 
	 * @return m_strBid.
	 */
	public String getBid()
	{
		return m_strBid;
	}

	/**
	 * Method to set the bid.
	 * 
	 * 
	 * @param strBid the m_strBid to set.
	 */
	public void setBid(String strBid)
	{
		// Bid and bvrs are stored as given, with no check.
		this.m_strBid = strBid;
	}

	/**
	 * Method to get the bvrs.
	 * 
	 * 
	 * @return m_strBvrs.
	 */
	public String getBvrs()
	{
		return m_strBvrs;
	}

	/**
	 * Method to set the bvrs.
	 * 
	 * 
	 * @param strBvrs the m_strBvrs to set.
	 */
	public void setBvrs(String strBvrs)
	{
		this.m_strBvrs = strBvrs;
	}
	
	/**
	 * Method to get the profile id.
	 * 
	 * 
	 * @return m_lProfileId.
	 */
	public long getProfileId()
	{
		return m_lProfileId;
	}

	/**
	 * Method to set the profile id.
	 * 
	 * 
	 * @param lProfileId the m_lProfileId to set.
	 */
	public void setProfileId(long lProfileId)
	{
		// Primitive long, so an unset profile id reads as 0 rather than null.
		this.m_lProfileId = lProfileId;
	}
}
