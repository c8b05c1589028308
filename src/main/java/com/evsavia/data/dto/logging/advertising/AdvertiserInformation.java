/*
 * Advertiser contact-form data carrying Bean Validation constraints. Through the log entry chain
 * it inherits a logged time, profile id, message, email address and name. It adds company,
 * address, phone, title, city, country and region ids, target audience, and the chosen advertising
 * types, contact method and budget. Constraint messages are keys in braces, which the validator
 * resolves from resource bundles. Where one field carries several annotations, they share one key,
 * so any failure gives the same text.
 */
package com.evsavia.data.dto.logging.advertising;

import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;
import com.evsavia.data.dto.logging.AbstractNameLogObject;
import com.evsavia.data.validation.ValidAbstractActiveObjectId;
import com.evsavia.data.validation.ValidAdInfoFieldLength;
import com.evsavia.data.validation.ValidContactEmailFormat;

import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Length rules for the inherited name, email address and message are attached at class level
 * through the fieldname attribute. Name must be 1 to 125 chars and email 1 to 128, both marked
 * mandatory and notblank. Message has only a 1000-char maximum.
 */
@ValidAdInfoFieldLength.List({
	@ValidAdInfoFieldLength(fieldname="name", min=1, max=125, mandatory=true, notblank=true, message="{feedback.advertise.errors.contact_name}"),
	@ValidAdInfoFieldLength(fieldname="emailAddress", min=1, max=128, mandatory=true, notblank=true, message="{feedback.global.errors.no_email}"),
	@ValidAdInfoFieldLength(fieldname="message", max=1000, message="{feedback.advertise.errors.comments}")
})
@ValidContactEmailFormat
public class AdvertiserInformation extends AbstractNameLogObject implements IBoundsCheckedContainer {
	private static final long serialVersionUID = -3453180799942022930L;

	// The advertising types, contact method and budget have no constraints in this class.
	private Set<AdvertisingType> m_setAdvertisingTypes;
	private ContactMethod m_contactMethod;
	private Budget m_budget;
	
	// NotBlank also rejects whitespace-only text such as three spaces, which Size with min=1 would
	// let through.
	@Size(min=1, max=125, message="{feedback.advertise.errors.company}")
	@NotNull(message="{feedback.advertise.errors.company}")
	@NotBlank(message="{feedback.advertise.errors.company}")
	private String m_strCompany;
	
	// Optional: Size treats null as valid and min is 0, so null and empty both pass; the only
	// limit is 256 chars.
	@Size(min=0, max=256, message="{feedback.advertise.errors.company_url}")
	private String m_strCompanyUrl;
	
	@Size(min=0, max=128, message="{feedback.advertise.errors.contact_title}")
	private String m_strTitle;
	
	// Bean Validation treats null as valid for Size and Pattern, so only a non-null number must be
	// 1 to 32 chars long and match the pattern. For example, "555-123-4567 x89" passes: 555 fills
	// the area part, - is a separator, 123 and 4567 fill the three- and four-char groups, [ ]*
	// takes the space, and x89 is an extension of one to seven digits.
	@Size(min=1, max=32, message="{feedback.bug_report.errors.phone_empty}")
	@Pattern(regexp="^((1|\\+1)?( |-|.)?)?(\\(?[0-9]{3}\\)?|[0-9]{3})( |-|.)?([a-zA-Z0-9]{3}( |-|.)?[a-zA-Z0-9]{4})[ ]*(( |x|ext|ext.|extension|Ext|Ext.|Extension|#){1}[ ]?([0-9]){1,7}){0,1}$", message="{feedback.bug_report.errors.phone_format}")
	private String m_strPhoneNumber;
	
	@Size(min=0, max=256, message="{feedback.advertise.errors.address_1}")
	private String m_strAddress1;
	
	@Size(min=0, max=256, message="{feedback.advertise.errors.address_2}")
	private String m_strAddress2;
	
	// Size ignores null, so a null city passes, while an empty string fails min=1.
	@Size(min=1, max=125, message="{feedback.advertise.errors.city}")
	private String m_strCity;
	
	// The validator is given Country.class as the type this id must refer to. As a long, the field
	// starts at 0 until it is set.
	@ValidAbstractActiveObjectId(classType=Country.class, message="{feedback.advertise.errors.country}")
	private long m_lCountryId;
	
	// Same check, made against Region.
	@ValidAbstractActiveObjectId(classType=Region.class, message="{feedback.advertise.errors.region}")
	private long m_lRegionId;
	
	// Required: a null, blank or over-125-char audience fails, always with the same key.
	@NotNull(message="{feedback.advertise.errors.audience}")
	@NotBlank(message="{feedback.advertise.errors.audience}")
	@Size(min=1, max=125, message="{feedback.advertise.errors.audience}")
	private String m_strTargetAudience;
	
	public String getAddress1() {
		return m_strAddress1;
	}
	public void setAddress1(String strAddress1) {
		this.m_strAddress1 = strAddress1;
	}
	public String getAddress2() {
		return m_strAddress2;
	}
	public void setAddress2(String strAddress2) {
		this.m_strAddress2 = strAddress2;
	}
	public Set<AdvertisingType> getAdvertisingTypes() {
		return m_setAdvertisingTypes;
	}
	public void setAdvertisingTypes(Set<AdvertisingType> setAdvertisingTypes) {
		this.m_setAdvertisingTypes = setAdvertisingTypes;
	}
	public Budget getBudget() {
		return m_budget;
	}
	public void setBudget(Budget budget) {
		this.m_budget = budget;
	}
	public String getCity() {
		return m_strCity;
	}
	public void setCity(String strCity) {
		this.m_strCity = strCity;
	}
	public long getCountryId() {
		return m_lCountryId;
	}
	public void setCountryId(long lCountryId) {
		this.m_lCountryId = lCountryId;
	}
	public String getCompany() {
		return m_strCompany;
	}
	public void setCompany(String strCompany) {
		this.m_strCompany = strCompany;
	}
	public String getCompanyUrl() {
		return m_strCompanyUrl;
	}
	public void setCompanyUrl(String strCompanyUrl) {
		this.m_strCompanyUrl = strCompanyUrl;
	}
	public ContactMethod getContactMethod() {
		return m_contactMethod;
	}
	public void setContactMethod(ContactMethod contactMethod) {
		this.m_contactMethod = contactMethod;
	}
	public String getPhoneNumber() {
		return m_strPhoneNumber;
	}
	public void setPhoneNumber(String strPhoneNumber) {
		this.m_strPhoneNumber = strPhoneNumber;
	}
	public long getRegionId() {
		return m_lRegionId;
	}
	public void setRegionId(long lRegionId) {
		this.m_lRegionId = lRegionId;
	}
	public String getTargetAudience() {
		return m_strTargetAudience;
	}
	public void setTargetAudience(String strTargetAudience) {
		this.m_strTargetAudience = strTargetAudience;
	}
	public String getTitle() {
		return m_strTitle;
	}
	public void setTitle(String strTitle) {
		this.m_strTitle = strTitle;
	}
}
