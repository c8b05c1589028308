/*
 * Wraps the TapstreamPostbackAvroLog record with Timestamp and byte-array accessors and adds two
 * string fields. The log guid comes from the Avro header, while the time comes from the nested
 * postback record's logged time, and the current clock is used whenever that read fails.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.avro.Guid;
import com.evsavia.data.dto.avro.TapstreamPostbackAvroLog;

import java.io.Serializable;
import java.sql.Timestamp;

public class TapstreamPostbackLog extends TapstreamPostbackAvroLog implements Serializable{

	private static final long serialVersionUID = 22105027383291187L;
	private String m_strMate1UUID;
	private String m_strQueryString;
	
	public byte[] getLogGuid()
	{
		// Unwraps the header's Guid into raw bytes.
		return getHeader().getLogGuid().bytes();
	}

	private void setLogGuid(byte[] guid)
	{
		getHeader().setLogGuid(new Guid(guid));
	}
	
	public Timestamp getTime()
	{
		// Any exception here, such as a null postback record or logged time, is printed to
		// standard output and replaced by the current time, so callers never see the failure.
		try{
			return new Timestamp(getPostbackAvroLog().getLoggedTime().longValue());
		}catch(Exception e){
			System.out.println(ExceptionUtil.getMessageAndStackTrace(e, true));
			return new Timestamp(System.currentTimeMillis());
		}
	}
	
	private void setTime(Timestamp time)
	{
		// Writes the header time in epoch milliseconds, not the postback logged time that getTime
		// reads.
		getHeader().setTime(time.getTime());
	}

	public String getMate1UUID() {
		return m_strMate1UUID;
	}

	public void setMate1UUID(String strMate1UUID) {
		this.m_strMate1UUID = strMate1UUID;
	}

	public String getQueryString() {
		return m_strQueryString;
	}

	public void setQueryString(String strQueryString) {
		this.m_strQueryString = strQueryString;
	}

}
