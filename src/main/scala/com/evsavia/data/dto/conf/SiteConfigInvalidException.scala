package com.evsavia.data.dto.conf

/**
  * Base Exception for all configuration problems
  *
  * @param key Mandatory key this Exception is referring to
  * @param classType The Class Type of the value if it class invalid, empty String otherwise
  * @param errorMessage Specific Error Message for the type of the exception
  * @param deploymentMode The Deployment Mode the Application is running in
  * @param exception Actual Exception (optional) (default: null)
  **/
  class SiteConfigInvalidException(key: String, classType: String, errorMessage: String,
                                   deploymentMode: String, exception: Exception)
    extends Exception(s"The value of the key '$key' of type '$classType' $errorMessage " +
                      s"using the deployment mode '$deploymentMode'.", exception){
    /**
     * Leaves the cause null, so getCause returns null. Example message: key 'db.url', type
     * 'String', mode 'prod' gives "The value of the key 'db.url' of type 'String' <errorMessage>
     * using the deployment mode 'prod'."
     */
    def this(key: String, classType: String, errorMessage: String, deploymentMode: String) =
      this(key, classType, errorMessage, deploymentMode, null)
  }
