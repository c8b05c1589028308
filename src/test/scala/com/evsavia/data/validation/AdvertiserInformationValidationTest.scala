package com.evsavia.data.validation

import com.evsavia.data.dto.logging.advertising.AdvertiserInformation
import javax.validation.Validation
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

class AdvertiserInformationValidationTest {
  private val validator = Validation.buildDefaultValidatorFactory().getValidator

  private def templates(info: AdvertiserInformation) =
    validator.validate(info).asScala.map(_.getMessageTemplate).toSet

  @Test
  def classLevelConstraintsRejectBadValues(): Unit = {
    val info = new AdvertiserInformation
    info.setName("Ann")
    info.setEmailAddress("ann@example.com")
    info.setCompany("Acme")
    info.setTargetAudience("all")
    info.setCountryId(-1)
    info.setRegionId(-1)
    assertEquals(Set(), templates(info))

    info.setMessage("x" * 1001)
    info.setEmailAddress("ann@example")
    assertEquals(Set(ErrorMessages.FEEDBACK_COMMENTS, ErrorMessages.FEEDBACK_INVALID_EMAIL), templates(info))
  }
}
