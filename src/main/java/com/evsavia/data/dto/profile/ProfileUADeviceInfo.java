/*
 * Holds attributes of a client's device, browser, platform and network as nullable values, each
 * with its own getter and setter. There is no logic here, so every value is exactly what a caller
 * last set, or null if it was never set.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

public class ProfileUADeviceInfo extends AbstractIdObject implements INotIdChecked
{
	private static final long serialVersionUID = 46679791292808753L;
	/**
	 * Boxed Boolean rather than boolean, so each of the three flags can stay null and keep "not
	 * determined" apart from an explicit false.
	 */
	private Boolean boolIsRobot;
	private Boolean boolIsMobile;
	private Boolean boolIsConsole;
	/**
	 * Browser, hardware and platform details are each split into name, vendor and version or model
	 * strings, stored as given with no trimming or checks.
	 */
	private String strBrowserName;
	private String strBrowserVendor;
	private String strBrowserVersion;
	private String strHardwareModel;
	private String strHardwareName;
	private String strHardwareVendor;
	private String strPlatformName;
	private String strPlatformVendor;
	private String strPlatformVersion;
	private String strMobileVersion;
	/**
	 * The network values from here on are plain strings; nothing in this class ties them to the
	 * mobile flag, so they can be set for any device.
	 */
	private String strCarrier;	
	private String strIspName;
	private String strDomainName;
	/**
	 * Kept as a String, so a code with leading zeros is stored unchanged rather than read as a
	 * number.
	 */
	private String strMobileCountryCode;
	private String strMobileBrand;
	
	/**
	 * The Boolean flags use the get prefix because JavaBeans accepts an is-prefixed getter only
	 * for primitive boolean, so bean tools see properties named isRobot, isMobile and isConsole.
	 */
	public Boolean getIsRobot() {
		return boolIsRobot;
	}
	/**
	 * The parameter name differs from the field, but the value is still stored in boolIsRobot.
	 */
	public void setIsRobot(Boolean uaIsRobot) {
		this.boolIsRobot = uaIsRobot;
	}
	public Boolean getIsMobile() {
		return boolIsMobile;
	}
	public void setIsMobile(Boolean boolIsMobile) {
		this.boolIsMobile = boolIsMobile;
	}
	public Boolean getIsConsole() {
		return boolIsConsole;
	}
	public void setIsConsole(Boolean boolIsConsole) {
		this.boolIsConsole = boolIsConsole;
	}
	public void setBrowserName(String strBrowserName) {
		this.strBrowserName = strBrowserName;
	}
	public String getBrowserName() {
		return strBrowserName;
	}
	public void setBrowserVendor(String strBrowserVendor) {
		this.strBrowserVendor = strBrowserVendor;
	}
	public String getBrowserVendor() {
		return strBrowserVendor;
	}
	public void setBrowserVersion(String strBrowserVersion) {
		this.strBrowserVersion = strBrowserVersion;
	}
	public String getBrowserVersion() {
		return strBrowserVersion;
	}
	public void setCarrier(String strCarrier) {
		this.strCarrier = strCarrier;
	}
	public String getCarrier() {
		return strCarrier;
	}
	public void setHardwareModel(String strHardwareModel) {
		this.strHardwareModel = strHardwareModel;
	}
	public String getHardwareModel() {
		return strHardwareModel;
	}
	public void setHardwareName(String strHardwareName) {
		this.strHardwareName = strHardwareName;
	}
	public String getHardwareName() {
		return strHardwareName;
	}
	public void setHardwareVendor(String strHardwareVendor) {
		this.strHardwareVendor = strHardwareVendor;
	}
	public String getHardwareVendor() {
		return strHardwareVendor;
	}
	public void setMobileVersion(String strMobileVersion) {
		this.strMobileVersion = strMobileVersion;
	}
	public String getMobileVersion() {
		return strMobileVersion;
	}
	public void setPlatformName(String strPlatformName) {
		this.strPlatformName = strPlatformName;
	}
	public String getPlatformName() {
		return strPlatformName;
	}
	public void setPlatformVendor(String strPlatformVendor) {
		this.strPlatformVendor = strPlatformVendor;
	}
	public String getPlatformVendor() {
		return strPlatformVendor;
	}
	public void setPlatformVersion(String strPlatformVersion) {
		this.strPlatformVersion = strPlatformVersion;
	}
	public String getPlatformVersion() {
		return strPlatformVersion;
	}
	public String getIspName() {
		return strIspName;
	}
	public void setIspName(String strIspName) {
		this.strIspName = strIspName;
	}
	public String getDomainName() {
		return strDomainName;
	}
	public void setDomainName(String strDomainName) {
		this.strDomainName = strDomainName;
	}
	public String getMobileCountryCode() {
		return strMobileCountryCode;
	}
	public void setMobileCountryCode(String strMobileCountryCode) {
		this.strMobileCountryCode = strMobileCountryCode;
	}
	public String getMobileBrand() {
		return strMobileBrand;
	}
	public void setMobileBrand(String strMobileBrand) {
		this.strMobileBrand = strMobileBrand;
	}	
}
