package com.evsavia.data.dto.conf

/**
  * Exception to throw if values in [[SiteConfigNew]] have the wrong format
  *
  * @param key Mandatory key this Exception is referring to
  * @param classType The Classtype that was invalid
  * @param deploymentMode The Deployment Mode the Application is running in
  * @param exception Actual Exception (optional) (default: null)
  **/
class SiteConfigInvalidFormatException(key: String, classType: String,
                                       deploymentMode: String, exception: Exception)
  extends SiteConfigInvalidException(key, classType,
    "is mandatory but was not the right format in SiteConfigNew",
    deploymentMode, exception){
  /**
   * Convenience constructor for when there is no underlying exception; the cause is null and the
   * message text stays the same.
   */
  def this(key: String, classType: String,
           deploymentMode: String) =
    this(key, classType, deploymentMode, null)
}
