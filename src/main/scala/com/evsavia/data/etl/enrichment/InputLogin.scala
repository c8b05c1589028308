/*
 * Login input record: LoginRAL plus the common input, publish-time, forwarded-for and user-agent
 * traits.
 */
package com.evsavia.data.etl.enrichment

import com.evsavia.data.dto.avro.LoginRAL
import com.evsavia.data.etl.enrichment.common._

class   InputLogin extends LoginRAL
  with BaseInput
  with PublishTimeFromHeader
  with XForwardedForGetter
  with UserAgentGetter
