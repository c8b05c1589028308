/*
 * AgentZk fixed to the /webmanager base path, where WebManagerZkNode registers.
 */
package com.evsavia.data.events

class WebManagerZkUtil(zkServers: String) extends com.evsavia.data.events.AgentZk(zkServers, "/webmanager") {
}
