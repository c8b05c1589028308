/*
 * Defines a purchasable plan: its name, price as a MonetaryAmount, duration, PlanType, RebillType,
 * the features it grants, and flags for trial and proration. It extends AbstractActiveValueObject,
 * and its accessors store and return values unchanged. The set of features and the amount object
 * are held by reference, so a caller that later changes the object it passed in also changes what
 * this plan returns.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.security.UserFeature;

import java.util.Set;

public class PaymentPlan extends AbstractActiveValueObject {

    private static final long serialVersionUID = -2544187661994487628L;
    private boolean m_boolProratable;
    private Set<UserFeature> m_setFeatures;
    private int m_intDuration;
    private long m_lAddTime;
    private String m_strName;
    private MonetaryAmount m_monetaryAmount;
    private PlanType m_enumPlanType;
    private RebillType m_enumRebillType;
    private long m_lRebillsAs;
    private long m_lStepDown;
    private boolean m_boolTrial;

    public long getAddTime() {
        return m_lAddTime;
    }

    public void setAddTime(long addTime) {
        m_lAddTime = addTime;
    }

    public int getDuration() {
        return m_intDuration;
    }

    /**
     * Uses integer division by 24, which reads the duration as hours. For example, 50 gives 2 and
     * the remaining 2 hours are dropped.
     */
    public long getDurationDays() {
        return getDuration() / 24;
    }

    public void setDuration(int duration) {
        this.m_intDuration = duration;
    }

    public Set<UserFeature> getFeatures() {
        return m_setFeatures;
    }

    public void setFeatures(Set<UserFeature> features) {
        this.m_setFeatures = features;
    }

    public String getName() {
        return m_strName;
    }

    public void setName(String name) {
        m_strName = name;
    }

    public MonetaryAmount getMonetaryAmount() {
        return m_monetaryAmount;
    }

    public void setMonetaryAmount(MonetaryAmount monetaryAmount) {
        m_monetaryAmount = monetaryAmount;
    }

    public PlanType getPlanType() {
        return m_enumPlanType;
    }

    public void setPlanType(PlanType planType) {
        m_enumPlanType = planType;
    }

    public boolean getProratable() {
        return m_boolProratable;
    }

    public void setProratable(boolean proratable) {
        m_boolProratable = proratable;
    }

    public long getRebillsAs() {
        return m_lRebillsAs;
    }

    public void setRebillsAs(long rebillsAs) {
        m_lRebillsAs = rebillsAs;
    }

    public RebillType getRebillType() {
        return m_enumRebillType;
    }

    public void setRebillType(RebillType rebillType) {
        m_enumRebillType = rebillType;
    }

    /**
     * Divides the stored integer by 100 as a float, whatever digit count the currency has. 1250
     * gives "12.5" and 1200 gives "12.0", unlike MonetaryAmount.getStringValue, which pads to the
     * currency's digit count. The monetary amount must be set first.
     */
    public String getReadableAmount() {
        float result = m_monetaryAmount.getAmount() / 100F;
        return "" + result;
    }

    public long getStepDown() {
        return m_lStepDown;
    }

    public void setStepDown(long stepDown) {
        m_lStepDown = stepDown;
    }

    public boolean getTrial() {
        return m_boolTrial;
    }

    public void setTrial(boolean trial) {
        m_boolTrial = trial;
    }
}
