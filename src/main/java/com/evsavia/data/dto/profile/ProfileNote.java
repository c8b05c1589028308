package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IProfileId;

import java.sql.Timestamp;

/**
 * A note on a profile, recorded with an admin id and a NoteType.
 */
@SuppressWarnings("PMD.ShortVariable")
public class ProfileNote extends AbstractIdObject implements IProfileId {
	private static final long serialVersionUID = 4155330675727351604L;
	private long m_lProfileId;
	private long m_lAdminId;
	private String m_strNote;
	/**
	 * Defaults to the JVM clock at the moment the object is constructed, not when it is stored.
	 * setNoteDate replaces the value.
	 */
	private Timestamp m_tstampNoteDate = new Timestamp( System.currentTimeMillis( ) );
	private NoteType m_noteType;


	/**
	 * @return the adminId
	 */
	public long getAdminId( ) {
		return m_lAdminId;
	}


	/**
	 * @param lAdminId
	 *          the adminId to set
	 */
	public void setAdminId( final long lAdminId ) {
		m_lAdminId = lAdminId;
	}


	/**
	 * @return the note
	 */
	public String getNote( ) {
		return m_strNote;
	}


	/**
	 * @param strNote
	 *          the note to set
	 */
	public void setNote( final String strNote ) {
		m_strNote = strNote;
	}


	/**
	 * @return the noteDate
	 */
	public Timestamp getNoteDate( ) {
		// Returns the same mutable Timestamp instance, so calling setTime on the result changes
		// this note.
		return m_tstampNoteDate;
	}


	/**
	 * @param tstampNoteDate
	 *          the noteDate to set
	 */
	public void setNoteDate( final Timestamp tstampNoteDate ) {
		m_tstampNoteDate = tstampNoteDate;
	}


	/**
	 * @return the noteType
	 */
	public NoteType getNoteType( ) {
		return m_noteType;
	}


	/**
	 * @param noteType
	 *          the noteType to set
	 */
	public void setNoteType( final NoteType noteType ) {
		m_noteType = noteType;
	}


	/**
	 * @return the profileId
	 */
	@Override
	public long getProfileId( ) {
		return m_lProfileId;
	}


	/**
	 * @param intProfileId
	 *          the profileId to set
	 */
	@Override
	public void setProfileId( final long intProfileId ) {
		m_lProfileId = intProfileId;
	}
}
