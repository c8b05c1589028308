/*
 * Turns paywall Avro events into PaywallLog DTOs for batch insertion by the Hibernate base
 * consumer, and writes the related child rows when a batch is saved. getDtoFromAvro copies the
 * fixed fields, then routes each extra-data entry either onto a PaywallUserDataLog property or,
 * when no such property can be set, into a PaywallExtraDataLog tied to a key id. Key ids are
 * cached in m_mapKeys, which is shared by every record this instance handles. saveDTOs writes the
 * main logs first, then their attached user-data and extra-data rows.
 */
package com.evsavia.web.events.consumers.log

import java.sql.Timestamp
import java.util.logging.Level

import com.evsavia.api.WebUtil
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dao.IdObjectDAO
import com.evsavia.data.dto.avro.PaywallAvroLog
import com.evsavia.data.dto.logging.fu._
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro
import org.hibernate.Session

class PaywallLogHBIConsumer extends HibernateBatchInsertConsumer[PaywallAvroLog, PaywallLog](EventTypeAvro.PAYWALL_LOG)
{
  import scala.collection.JavaConversions._

  override def getInputRecordInstanceWithoutReflection(): PaywallAvroLog = new PaywallAvroLog()
  private val insertLogTime: Boolean = false

  val m_idObjectDAO: IdObjectDAO = new IdObjectDAO()
  /**
   * Maps key name to PaywallExtraDataKeys id. It stays empty until the first entry that cannot be
   * set on the user data, and is then loaded from the DB in full.
   */
  val m_mapKeys: java.util.HashMap[String, Long] = new java.util.HashMap[String, Long]()

  override def getDtoFromAvro(avro: PaywallAvroLog): Option[PaywallLog] = {

    try
    {
      val paywallDto = new PaywallLog()
      val pwUserDto = new PaywallUserDataLog()

      // Avro stores the timestamp in seconds, Timestamp expects milliseconds
      val tmstp: Timestamp = new Timestamp(avro.getLoggedTime * 1000)

      paywallDto.setCookieUuid(avro.getCookieUuid.toString)
      paywallDto.setFuKey(avro.getFuKey.toString)
      paywallDto.setGuid(avro.getGuid.toString)
      paywallDto.setTime(tmstp)
      paywallDto.setPage(avro.getPage.toString)
      paywallDto.setPageType(avro.getPageType)
      paywallDto.setProfileId(avro.getProfileId)
      paywallDto.setPlatformId(avro.getPlatformId)
      paywallDto.setSiteId(avro.getSiteId)

      pwUserDto.setGuid(avro.getGuid.toString)

      val mapExtraData = avro.getExtraData

      if (mapExtraData != null && !mapExtraData.isEmpty)
      {
        var boolHasUserData: Boolean = false
        var boolHasExtraData: Boolean = false
        val webUtil = new WebUtil()

        // Split ExtraData map into PaywallUserDataLog and PaywallExtraDataLog(s)
        for (charSeqKey <- mapExtraData.keySet())
        {
          val strKey = charSeqKey.toString

          try
          {
            // A key counts as user data only if WebUtil can set it on pwUserDto. Any exception
            // sends the entry down the extra-data path instead.
            webUtil.set(pwUserDto, strKey, mapExtraData.get(charSeqKey).toString)
            boolHasUserData = true
          } catch
            {
              case e1: Exception =>
              {
                if (m_mapKeys.isEmpty)
                {
                  // Preload existing keys from DB into empty mapKeys
                  val listPwKeys: java.util.List[PaywallExtraDataKeys] = m_idObjectDAO.getAll(classOf[PaywallExtraDataKeys])
                  listPwKeys.foreach((pwKey: PaywallExtraDataKeys) => {
                    m_mapKeys.put(pwKey.getName, pwKey.getId)
                  })
                }

                // An unknown key name is inserted into PaywallExtraDataKeys and cached with the id
                // the save assigns, so later records reuse it without another insert.
                if (!m_mapKeys.contains(strKey))
                {
                  val newPwKey: PaywallExtraDataKeys = new PaywallExtraDataKeys()

                  newPwKey.setName(strKey)

                  try
                  {
                    m_idObjectDAO.save(newPwKey)
                    m_mapKeys.put(strKey, newPwKey.getId)
                  }
                  catch
                    {
                      case e2: Exception =>
                        logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", "Unable to save new PaywallExtraDataKeys key '" + strKey + "' to DB: " + ExceptionUtil.getMessageAndStackTrace(e2, true))
                    }
                }

                // If saving the new key failed, the name is still absent here, so this entry's
                // value is dropped while the rest of the record is kept.
                if (m_mapKeys.contains(strKey))
                {
                  val pwExtraDto = new PaywallExtraDataLog()
                  pwExtraDto.setTime(tmstp)
                  pwExtraDto.setGuid(avro.getGuid.toString)
                  pwExtraDto.setKeyId(m_mapKeys.get(strKey))
                  pwExtraDto.setValue(mapExtraData.get(charSeqKey).toString)

                  // Add new PaywallExtraDataLog to main PaywallLog
                  paywallDto.addPaywallExtraDataLog(pwExtraDto)
                }
              }
            }
        }

        // The user-data row is attached only when at least one entry was set on it. When the
        // extra-data map is null or empty, this whole block is skipped.
        if (boolHasUserData)
        {
          pwUserDto.setProfileId(avro.getProfileId)
          pwUserDto.setTime(tmstp)
          pwUserDto.setGuid(avro.getGuid.toString)
          paywallDto.setPaywallUserDataLog(pwUserDto)
        }
        else
        {
          paywallDto.setPaywallUserDataLog(null)
        }
      }

      if (insertLogTime)
      {
        val pwInsertTime = new PaywallLogInsertTime()
        pwInsertTime.setGuid(paywallDto.getGuid)
        pwInsertTime.setPublishTime(paywallDto.getTime)
        paywallDto.setPaywallLogInsertTime(pwInsertTime)
      }

      Some(paywallDto)
    }
    catch
      {
        // Any failure while building the record is logged and yields None, so this event produces
        // no PaywallLog.
        case e: Exception =>
        {
          logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", ExceptionUtil.getMessageAndStackTrace(e, true))
        }
          None
      }
  }

  override def saveDTOs(session: Session) {

    saveDtoList(session, dtoList)

    if (insertLogTime)
    {
      try
      {
        saveDtoList(session, dtoList.map(_.getPaywallLogInsertTime))
      }
      catch
        {
          case e: Exception =>
            // This failure is only logged as a warning, so the user-data and extra-data saves
            // still run.
            logger.logp(Level.WARNING, loggedClassName, "savePaywallLogInsertTime", "Exception occurred while saving to PaywallLogInsertTime: " + ExceptionUtil.getMessageAndStackTrace(e, true))
        }
    }

    // Only logs that got a PaywallUserDataLog contribute one; nulls are filtered out before
    // saving.
    saveDtoList(session, dtoList.filter(null != _.getPaywallUserDataLog).map(_.getPaywallUserDataLog))

    var listExtraDataLog: List[PaywallExtraDataLog] = List()

    // Flattens every log's extra-data list into one list, so they are saved in a single call that
    // is skipped when nothing was collected.
    dtoList.foreach((pwLog: PaywallLog) => {
      if (pwLog.getListPaywallExtraDataLog != null) {
        listExtraDataLog = listExtraDataLog ++ pwLog.getListPaywallExtraDataLog
      }
    })

    if (!listExtraDataLog.isEmpty) {
      saveDtoList(session, listExtraDataLog)
    }
  }

  override def sortDtoList() {
    // Orders the batch by event time in milliseconds, oldest first.
    dtoList = dtoList.sortBy(_.getTime.getTime)
  }
}
