package com.evsavia.data.dto.conf

/**
  * Exception to throw if mandatory values are missing in [[SiteConfigNew]]
  *
  * @param key Mandatory key this Exception is referring to
  * @param classType The Classtype that should have been there but was missing
  * @param deploymentMode The Deployment Mode the Application is running in
  * @param exception Actual Exception (optional) (default: null)
  **/
class SiteConfigMandatoryValueException(key: String, classType: String,
                                        deploymentMode: String, exception: Exception)
  extends SiteConfigInvalidException(key, classType,
    "is mandatory but was missing, null or empty in SiteConfigNew",
    deploymentMode, exception){
  /**
   * Convenience constructor for when there is no underlying exception; the cause is null and the
   * fixed "missing, null or empty" text is kept.
   */
  def this(key: String, classType: String,
           deploymentMode: String) =
    this(key, classType, deploymentMode, null)
}
