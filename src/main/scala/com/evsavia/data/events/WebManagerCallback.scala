/*
 * Defines the hook that receives each registered node's name and data.
 */
package com.evsavia.data.events

abstract class WebManagerCallback {
  def invoke(name: String, data: Array[Byte])
}
