/*
 * Maps each photo upload Avro record straight into a PhotoUploadLog through its constructor for
 * batch insertion. A batch is ordered by header time, with the log GUID breaking ties.
 */
package com.evsavia.web.events.consumers.log

import com.evsavia.data.dto.logging.photo.PhotoUploadLog
import com.evsavia.data.etl.load.HibernateBatchInsertConsumer
import com.evsavia.data.events.EventDataAvro.EventTypeAvro.PHOTO_UPLOAD
import com.evsavia.data.dto.avro.PhotoUploadAvroLog

class PhotoUploadLogHBIConsumer extends HibernateBatchInsertConsumer[PhotoUploadAvroLog, PhotoUploadLog](PHOTO_UPLOAD) {
  override def getInputRecordInstanceWithoutReflection(): PhotoUploadAvroLog = new PhotoUploadAvroLog()

  def getDtoFromAvro(avroInstance: PhotoUploadAvroLog): Option[PhotoUploadLog] = {
    Some(new PhotoUploadLog(avroInstance))
  }

  /**
   * Equal times fall back to comparing log GUIDs, so two entries logged at the same moment come
   * out in ascending GUID order.
   */
  override def sortDtoList(): Unit = dtoList = dtoList.sortWith((first, second) => {
      val compareTo = first.getHeader.getTime.compareTo(second.getHeader.getTime)
      compareTo match {
        case 0 => first.getHeader.getLogGuid.compareTo(second.getHeader.getLogGuid) < 0
        case _ => compareTo < 0
      }
    })
}
