package com.evsavia.data.dto.fu;

/**
 * one of the following: {@link RuleType#FUT},
 * {@link RuleType#PPG}, {@link RuleType#TRAFFIC}, {@link RuleType#GROUP}
 * 
 */
public enum RuleType{
	/**
	 * PaymentPlanRule tags its criteria with PPG.
	 */
	FUT(), PPG(), TRAFFIC(), GROUP();
}
