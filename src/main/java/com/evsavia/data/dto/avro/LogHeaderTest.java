/*
 * Serializable bean pairing a raw-byte log GUID with a SQL timestamp, mirroring two LogHeader
 * fields without Avro types.
 */
package com.evsavia.data.dto.avro;

import java.io.Serializable;
import java.sql.Timestamp;

public class LogHeaderTest implements Serializable {
	private byte[] log_guid;
	private Timestamp time;

	public byte[] getLogGuid() {
		return log_guid;
	}

	public void setLogGuid(byte[] log_guid) {
		// Keeps the caller's array, not a copy.
		this.log_guid = log_guid;
	}

	public Timestamp getTime() {
		return time;
	}

	public void setTime(Timestamp time) {
		this.time = time;
	}
}
