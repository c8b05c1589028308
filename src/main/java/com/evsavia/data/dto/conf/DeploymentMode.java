package com.evsavia.data.dto.conf;

/**
 * Lets us know what environment (production, development or qa) we are running in.
 */
public enum DeploymentMode
{
	/**
	 * SiteConfig puts this constant's name into its mandatory-value exception messages.
	 */
	DEVELOPMENT, PRODUCTION, PRODUCTIONTEST, QAMAIN, QATWO, QATHREE, QAFOUR, DEVONE, STAGING;
}
