package com.evsavia

import com.evsavia.common.util.ResourceUtil
import com.evsavia.data.dao.ConfigurationUtil
import com.evsavia.data.dto.conf.{DeploymentMode, SiteConfig}
import com.evsavia.data.events.EventManager
import com.evsavia.web.events.ContextListener

/** Joins the tests to the servers of stubs/servers.sh as the program joins itself: Hibernate from
  * database.cfg.xml, the DEVELOPMENT SiteConfig, EventManager on it. */
object LocalServers {
  lazy val siteConfig: SiteConfig = {
    System.setProperty("DeploymentMode", DeploymentMode.DEVELOPMENT.toString)
    ConfigurationUtil.setDatabaseCfgXml(ResourceUtil.getResourceAsStream("database.cfg.xml"))
    EventManager.init(DeploymentMode.DEVELOPMENT, "tests")
    ContextListener.setSiteConfig(EventManager.siteConfig.get)
    EventManager.siteConfig.get
  }
}
