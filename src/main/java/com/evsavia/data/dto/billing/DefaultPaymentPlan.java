package com.evsavia.data.dto.billing;

import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

/**
 * Represents the default payment plan of a profile.
 */
public class DefaultPaymentPlan extends AbstractIdObject implements IProfileId
{
	/**
	 * Default serial ID.
	 */
	private static final long serialVersionUID = 6465352988967268852L;
	/**
	 * Created lazily on the first lookup in getPaymentPlan.
	 */
	private IdObjectDAO m_idObjectDAO = null;
	protected long m_lProfileId;
	private long m_lPlanId;
	private ITunesPaymentPlan m_ITunesPaymentPlan;
	private DefaultPaymentPlanType m_defaultPaymentPlanType;
	
	protected PaymentPlan m_paymentPlan;
	protected Timestamp m_tstampStartTime;
	protected Timestamp m_tstampEndTime;
	/**
	 * A Long, so null is allowed when no administrator is recorded.
	 */
	protected Long m_longAdministratorId;
	private String m_strNote;
	
	public DefaultPaymentPlanType getDefaultPaymentPlanType()
	{
		return this.m_defaultPaymentPlanType;
	}
	
	public void setDefaultPaymentPlanType(DefaultPaymentPlanType type)
	{
		this.m_defaultPaymentPlanType = type;
	}
	
	@Override
	public long getProfileId() {
		return this.m_lProfileId;
	}

	@Override
	public void setProfileId(long ProfileId) {
		this.m_lProfileId = ProfileId;
	}
	
	public long getPaymentPlanId()
	{
		return this.m_lPlanId;
	}
	
	public void setPaymentPlanId(long lPlan)
	{
		this.m_lPlanId = lPlan;
	}
	
	 /**
	   * Set the payment plan.
	   * @param paymentPlan payment plan.
	   */
	  public void setPaymentPlan(PaymentPlan paymentPlan)
	  {
	    this.m_paymentPlan = paymentPlan; 
	    // A plan without a positive id leaves the plan id unchanged. The next getPaymentPlan then
	    // replaces it unless the ids already match.
	    if (paymentPlan != null && paymentPlan.getId() > 0) {
	      this.m_lPlanId = paymentPlan.getId();
	    }
	  }
	  
	  /**
	   * Returns the payment plan, loading it when it is missing or does not match the plan id.
	   * @return payment plan.
	   */
	  public PaymentPlan getPaymentPlan()
	  {
	    // Reloads when the cached plan's id differs from the plan id. For example, after
	    // setPaymentPlan(plan 5) then setPaymentPlanId(7), plan 7 is loaded.
	    if((m_paymentPlan == null) || (m_paymentPlan.getId() != m_lPlanId)) {
	      if (m_idObjectDAO == null) {
	      m_idObjectDAO = new IdObjectDAO();
	      }
	      // With no plan cached and a plan id of 0, this still looks up id 0.
	      m_paymentPlan = m_idObjectDAO.getById(PaymentPlan.class,m_lPlanId);  
	    }
	    return m_paymentPlan;
	  }
	  
	/**
	   * Set the startTime.
	   * @param tstampStartTime timestamp
	   */
	  public void setStartTime(Timestamp tstampStartTime)
	  {
	    m_tstampStartTime = tstampStartTime;
	  }
	  
	  /**
	   * Returns the startTime.
	   * @return the startTime
	   */
	  public Timestamp getStartTime()
	  {
	    return m_tstampStartTime;
	  }
	  
	  /**
	   * Set the endTime.
	   * @param tstampEndTime timestamp
	   */
	  public void setEndTime(Timestamp tstampEndTime)
	  {
	    m_tstampEndTime = tstampEndTime;
	  }
	  
	  /**
	   * Returns the endtime.
	   * @return the endtime
	   */
	  public Timestamp getEndTime()
	  {
	    return m_tstampEndTime;
	  }
	  
	  /**
	   * Sets the administrator id.
	   * @param longAdministratorId administrator id.
	   */
	  public void setAdministratorId(Long longAdministratorId)
	  {
	    this.m_longAdministratorId = longAdministratorId;
	  }
	  
	  /**
	   * Returns the administrator id.
	   * @return administrator id.
	   */
	  public Long getAdministratorId()
	  {
	    return this.m_longAdministratorId;
	  }
	  
	  /**
	   * Returns the note for this default payment plan.
	   * @return note for this payment plan.
	   */
	  public String getNote()
	  {
	  	return this.m_strNote;
	  }
	  
	  /**
	   * Sets the note for this default payment plan.
	   * @param strNote
	   */
	  public void setNote(String strNote)
	  {
	  	this.m_strNote = strNote;
	  }
}
