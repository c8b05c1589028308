/*
 * Holds one criterion of a rule for display. It keeps a criterion string, a negation flag, and
 * several optional value slots: a min/max range, a boolean, a string, an Integer, a Long, a list
 * of ids and a list of enum strings. Five int fields hold the parts of a timestamp. Every accessor
 * stores or returns the field as given, with no checks, and nothing limits a criterion to a single
 * filled slot.
 */
package com.evsavia.data.dto.view.fu;

import java.util.List;

/**
 * 
 *         "CriteriaRuleView" is a view object for the CriteriaRule that is designed to holder all of
 *         F/U CriteriaRule related information of the selected CDCrule
 */
public class CriteriaRuleView {

	private String m_strCriteria;
	/**
	 * Starts as false rather than null, so getNegation returns false until it is set;
	 * setNegation(null) can still make it null, so callers that unbox it should allow for that.
	 */
	private Boolean m_boolNot = false;

	/**
	 * Both bounds are boxed, so an unset bound reads as null; nothing here checks that the minimum
	 * does not exceed the maximum.
	 */
	private Long m_lRangeMinValue;
	private Long m_lRangeMaxValue;

	/**
	 * The value slots all start as null; a caller can tell which one a criterion uses by finding
	 * the non-null ones, since several may be set at once.
	 */
	private Boolean m_boolValue;
	private String m_strStringValue;
	private Integer m_intValue;
	private Long m_longValue;
	/**
	 * Lists are kept by reference, so later changes to the list passed in show through the getter.
	 */
	private List<Long> m_listIdValues;
	private List<String> m_listEnumValues;

	/**
	 * Timestamp parts are primitive ints that default to 0, so an unset timestamp reads 0 for
	 * every part. No range check is made, so a month of 13 or a minute of 75 is stored as given.
	 */
	private int m_intYear;
	private int m_intMonth;
	private int m_intDay;
	private int m_intHour;
	private int m_intMin;

	public int getTimestampYear() {
		return m_intYear;
	}

	public void setTimestampYear(final int intYear) {
		this.m_intYear = intYear;
	}

	public int getTimestampMonth() {
		return m_intMonth;
	}

	public void setTimestampMonth(final int intMonth) {
		this.m_intMonth = intMonth;
	}

	public int getTimestampDay() {
		return m_intDay;
	}

	public void setTimestampDay(final int intDay) {
		this.m_intDay = intDay;
	}

	public int getTimestampHour() {
		return m_intHour;
	}

	public void setTimestampHour(final int intHour) {
		this.m_intHour = intHour;
	}

	public int getTimestampMin() {
		return m_intMin;
	}

	public void setTimestampMin(final int intMin) {
		this.m_intMin = intMin;
	}

	public String getCriteria() {
		return m_strCriteria;
	}

	public void setCriteria(String strCriteria) {
		this.m_strCriteria = strCriteria;
	}

	public Boolean getNegation() {
		return m_boolNot;
	}

	public void setNegation(Boolean boolNot) {
		this.m_boolNot = boolNot;
	}

	public Long getRangeMinValue() {
		return m_lRangeMinValue;
	}

	public void setRangeMinValue(Long lRangeValueMin) {
		this.m_lRangeMinValue = lRangeValueMin;
	}

	public Long getRangeMaxValue() {
		return m_lRangeMaxValue;
	}

	public void setRangeMaxValue(Long lRangeValueMax) {
		this.m_lRangeMaxValue = lRangeValueMax;
	}

	public Boolean getBoolValue() {
		return m_boolValue;
	}

	public void setBoolValue(Boolean boolValue) {
		this.m_boolValue = boolValue;
	}

	public String getStringValue() {
		return m_strStringValue;
	}

	public void setStringValue(String strStringValue) {
		this.m_strStringValue = strStringValue;
	}

	public Integer getIntValue() {
		return m_intValue;
	}

	public void setIntValue(Integer intValue) {
		this.m_intValue = intValue;
	}

	public Long getLongValue() {
		return m_longValue;
	}

	public void setLongValue(Long lValue) {
		this.m_longValue = lValue;
	}

	public List<Long> getListIdValues() {
		return m_listIdValues;
	}

	public void setListIdValues(List<Long> listIdValues) {
		this.m_listIdValues = listIdValues;
	}

	public List<String> getListEnumValues() {
		return m_listEnumValues;
	}

	public void setListEnumValues(List<String> listEnumValues) {
		this.m_listEnumValues = listEnumValues;
	}
}
