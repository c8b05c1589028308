/*
 * Validates a Profile through ProfileDAO and an AdvertiserInformation through ValueObjectDAO. A
 * valid object gives null, and an invalid one gives messages in the form "Class: field: message".
 * ProfileDAO.validate with the Admin group also checks email uniqueness against a row inserted
 * straight into the local MySQL.
 */
package com.evsavia.data.validation

import com.evsavia.LocalServers
import com.evsavia.data.dao.{ProfileDAO, ValueObjectDAO}
import com.evsavia.data.dto.logging.advertising.AdvertiserInformation
import com.evsavia.data.dto.profile.{Gender, Profile}
import java.sql.DriverManager
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

/** Constraints through the project's entry points, messages from com/package.properties via ErrorMessageInterpolator. */
class ValidationTest {
  LocalServers.siteConfig

  @Test
  def profileThroughProfileDAO(): Unit = {
    val dao = new ProfileDAO
    val p = new Profile
    val male = new Gender; male.setId(2); p.setGender(male) // seeded Gender rows 1 Unknown, 2 Male, 3 Female
    p.setEmail("h16.ann@example.com"); p.setTitle("Hi")
    // null, not an empty list, means no violation.
    assertNull(dao.validateProfileInfo(p))

    val unknown = new Gender; unknown.setId(1); p.setGender(unknown)
    p.setEmail("h16.ann@example"); p.setTitle("x" * 81)
    assertEquals(Set("Profile: m_strEmail: Please enter a valid email address",
      "Profile: m_strTitle: Your profile title must have 1 to 80 characters",
      "Profile: m_gender: Please select male or female"), dao.validateProfileInfo(p).asScala.toSet)

    val c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
    // INSERT IGNORE keeps a rerun from failing when id 916016 already exists.
    try c.createStatement.executeUpdate("INSERT IGNORE INTO Profile (id, email) VALUES (916016, 'h16.taken@example.com')")
    finally c.close()
    p.setEmail("h16.taken@example.com")
    // With the Admin group, the result is violation objects, so only their bare messages are
    // compared. The taken email and the missing date of birth are both reported.
    assertEquals(Set("This email address is already taken", "Please select a value for date of birth"),
      dao.validate(p, classOf[groups.Admin]).asScala.map(_.getMessage))
  }

  @Test
  def advertiserThroughValueObjectDAO(): Unit = {
    val info = new AdvertiserInformation
    info.setName("Ann"); info.setEmailAddress("ann@example.com"); info.setCompany("Acme"); info.setTargetAudience("all")
    // -1 is used for both country and region and passes validation.
    info.setCountryId(-1); info.setRegionId(-1)
    assertNull(new ValueObjectDAO().validateInformationForClass(info))

    info.setEmailAddress("ann@example"); info.setCompany(" "); info.setMessage("x" * 1001)
    // An empty field name marks constraints reported at class level rather than on a field.
    assertEquals(Set("AdvertiserInformation: : Please enter a valid email address",
      "AdvertiserInformation: : Please enter no more than 1000 characters for your comments",
      "AdvertiserInformation: m_strCompany: Please enter your company name"),
      new ValueObjectDAO().validateInformationForClass(info).asScala.toSet)
  }
}
