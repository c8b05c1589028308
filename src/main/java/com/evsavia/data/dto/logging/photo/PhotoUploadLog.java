/*
 * Extends the PhotoUploadAvroLog record so that its header time and guid can be read and written
 * as a Timestamp and a byte array.
 */
package com.evsavia.data.dto.logging.photo;

import com.evsavia.data.dto.avro.Guid;
import com.evsavia.data.dto.avro.PhotoUploadAvroLog;

import java.io.Serializable;
import java.sql.Timestamp;

public class PhotoUploadLog extends PhotoUploadAvroLog implements Serializable {
  private static final long serialVersionUID = 2675505325039974119L;


  public PhotoUploadLog() {
  }


  /**
   * Copies the header and the six other fields one setter at a time. A field added to the parent
   * record later would need its own line here.
   */
  public PhotoUploadLog(PhotoUploadAvroLog parent) {
    setHeader(parent.getHeader());
    setProfileId(parent.getProfileId());
    setPlatformId(parent.getPlatformId());
    setSiteId(parent.getSiteId());
    setImageId(parent.getImageId());
    setPage(parent.getPage());
    setSource(parent.getSource());
  }


  /**
   * Builds a fresh Timestamp from the header's millisecond time on each call. This accessor and
   * the three below need a header, or getHeader() returns null and the call throws.
   */
  public Timestamp getTime() {
    return new Timestamp(getHeader().getTime());
  }


  public void setTime(Timestamp tmstpTime) {
    getHeader().setTime(tmstpTime.getTime());
  }


  public byte[] getLogGuid() {
    return getHeader().getLogGuid().bytes();
  }


  public void setLogGuid(byte[] guid) {
    getHeader().setLogGuid(new Guid(guid));
  }
}
