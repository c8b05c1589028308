/*
 * Holds one chargeback record as a plain data object. It links the disputed BillingTransaction
 * with its ChargebackCode, the ChargebackPaymentProcessor account, the amount and the received
 * date. It also keeps both the processor's status and the chosen Response. Every getter and setter
 * only reads or assigns its field, so nothing is checked, derived or kept consistent between
 * fields.
 */
package com.evsavia.data.dto.billing.chargeback;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.billing.BillingTransaction;
import com.evsavia.data.dto.billing.MonetaryAmount;

import java.sql.Timestamp;

public class Chargeback extends AbstractIdObject
{

    private static final long serialVersionUID = 7053118014158812410L;

	/**
	 * Primitive, so it reads as zero until set.
	 */
	protected long m_lAdministratorId;

    /**
     * Classification of the chargeback; its getValue gives the code's summary text.
     */
    protected ChargebackCode m_chargebackCode;

    /**
     * Processor account the chargeback belongs to; its getValue gives the name of its
     * PaymentProcessor constant.
     */
    protected ChargebackPaymentProcessor m_chargebackPaymentProcessor;

    /**
     * Disputed transaction, held as a whole object rather than by id.
     */
    protected BillingTransaction m_billingTransaction;

    /**
     * Case identifier kept as free text, so any format is accepted.
     */
    protected String m_strCaseNumber;

    /**
     * Disputed amount, set on its own; nothing here ties it to the linked transaction's amount.
     */
    protected MonetaryAmount m_monetaryAmount;

    /**
     * Free-text reason, separate from the structured ChargebackCode.
     */
    protected String m_strChargebackReason;

    /**
     * Kept as plain text and not linked to ChargebackCode in any way.
     */
    protected String m_strExternalCode;

    /**
     * One of ACCEPT, DENY, PENDING, UNKNOWN or NOT_APPLICABLE, or null until set.
     */
    protected ProcessorResponse m_processorResponse;

    /**
     * Either CONTEST or ACCEPT, or null while no response has been set.
     */
    protected Response m_response;

    /**
     * Received time, null until set.
     */
    protected Timestamp m_tstampReceivedDate;

    public long getAdministratorId()
    {
        return m_lAdministratorId;
    }

    public void setAdministratorId(long lAdministratorId)
    {
        this.m_lAdministratorId = lAdministratorId;
    }

    public String getCaseNumber()
    {
        return m_strCaseNumber;
    }

    public void setCaseNumber(String strCaseNumber)
    {
        this.m_strCaseNumber = strCaseNumber;
    }

    /**
	 * @return the chargebackCode
	 */
	public ChargebackCode getChargebackCode()
	{
		return m_chargebackCode;
	}

	/**
	 * @param chargebackCode the chargebackCode to set
	 */
	public void setChargebackCode(ChargebackCode chargebackCode)
	{
		this.m_chargebackCode = chargebackCode;
	}

	/**
	 * @return the chargebackPaymentProcessor
	 */
	public ChargebackPaymentProcessor getChargebackPaymentProcessor()
	{
		return m_chargebackPaymentProcessor;
	}

	/**
	 * @param chargebackPaymentProcessor the chargebackPaymentProcessor to set
	 */
	public void setChargebackPaymentProcessor(ChargebackPaymentProcessor chargebackPaymentProcessor)
	{
		this.m_chargebackPaymentProcessor = chargebackPaymentProcessor;
	}

	/**
	 * @return the billingTransaction
	 */
	public BillingTransaction getBillingTransaction()
	{
		return m_billingTransaction;
	}

	/**
	 * @param billingTransaction the billingTransaction to set
	 */
	public void setBillingTransaction(BillingTransaction billingTransaction)
	{
		this.m_billingTransaction = billingTransaction;
	}

	public String getChargebackReason()
    {
        return m_strChargebackReason;
    }

    public void setChargebackReason(String strChargebackReason)
    {
        this.m_strChargebackReason = strChargebackReason;
    }

    public String getExternalCode()
    {
        return m_strExternalCode;
    }

    public void setExternalCode(String strExternalCode)
    {
        this.m_strExternalCode = strExternalCode;
    }

    public ProcessorResponse getProcessorResponse()
    {
        return m_processorResponse;
    }

    public void setProcessorResponse(ProcessorResponse processorResponse)
    {
        this.m_processorResponse = processorResponse;
    }

    public Response getResponse()
    {
        return m_response;
    }

    public void setResponse(Response response)
    {
        this.m_response = response;
    }

    public Timestamp getReceivedDate()
    {
        return m_tstampReceivedDate;
    }

    public void setReceivedDate(Timestamp tstampReceivedDate)
    {
        this.m_tstampReceivedDate = tstampReceivedDate;
    }

	/**
	 * @return the monetaryAmount
	 */
	public MonetaryAmount getMonetaryAmount()
	{
		return m_monetaryAmount;
	}

	/**
	 * @param monetaryAmount the monetaryAmount to set
	 */
	public void setMonetaryAmount(MonetaryAmount monetaryAmount)
	{
		this.m_monetaryAmount = monetaryAmount;
	}

}
