package com.evsavia

import com.evsavia.common.util.ResourceUtil
import com.evsavia.data.dao.ConfigurationUtil
import com.evsavia.data.dto.conf.{DeploymentMode, SiteConfig}
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import com.evsavia.data.events.EventManager
import com.evsavia.data.events.schema.SchemaRepo
import com.evsavia.web.events.ContextListener

/** Joins the tests to the servers of stubs/servers.sh as the program joins itself: Hibernate from
  * database.cfg.xml, the DEVELOPMENT SiteConfig, EventManager on it, and the schema of every Avro topic
  * registered in the schema repo (as RegisterSchema does). */
object LocalServers {
  lazy val siteConfig: SiteConfig = {
    System.setProperty("DeploymentMode", DeploymentMode.DEVELOPMENT.toString)
    ConfigurationUtil.setDatabaseCfgXml(ResourceUtil.getResourceAsStream("database.cfg.xml"))
    EventManager.init(DeploymentMode.DEVELOPMENT, "tests")
    ContextListener.setSiteConfig(EventManager.siteConfig.get)
    EventTypeAvro.values.foreach(topic => SchemaRepo.registerSchema(topic.toString, topic.getSchema))
    EventManager.siteConfig.get
  }
}
