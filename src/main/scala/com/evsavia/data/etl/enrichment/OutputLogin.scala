/*
 * Enriched login output: LoginEAL plus setters for MaxMind, Ip2Location and device data.
 */
package com.evsavia.data.etl.enrichment

import com.evsavia.data.dto.avro.LoginEAL
import com.evsavia.data.etl.enrichment.common._

class OutputLogin extends LoginEAL
  with BaseOutput
  with MaxmindLocationSetter
  with Ip2LocationSetter
  with FiftyOneDegreesUserAgentDeviceInfoSetter
