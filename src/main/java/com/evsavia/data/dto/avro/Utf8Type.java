/*
 * Lets Hibernate store Avro Utf8 text in one VARCHAR column: reads wrap the column's string in a
 * new Utf8, writes store the Utf8's string form, and second-level caching round-trips through
 * UTF-8 bytes. Copies are always fresh Utf8 instances, because the type reports itself mutable.
 */
package com.evsavia.data.dto.avro;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.avro.util.Utf8;
import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

public class Utf8Type implements UserType, Serializable{

	private static final long serialVersionUID = -5683960762833297820L;

	@Override
	public Object deepCopy(Object value) throws HibernateException {
		if (value == null) return value;
		// A new Utf8 built from the string form, so later edits to the copy never reach the
		// original.
		return new Utf8(value.toString());
	}

	@Override
	public boolean isMutable() {
		return true;
	}

	@Override
	public Serializable disassemble(Object value) throws HibernateException {
		if (value == null) return null;
		// Requires a Utf8 value; the cached byte array is what assemble turns back into a Utf8.
		return ((Utf8) value).toString().getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public Object assemble(Serializable cached, Object owner)
			throws HibernateException {
		if (cached == null) return null;
		return new Utf8((byte[]) cached);
	}

	@Override
	public Object replace(Object original, Object target, Object owner)
			throws HibernateException {
		return deepCopy(original);
	}

	@Override
	public boolean equals(Object x, Object y) throws HibernateException {
		return (x == y)
			       || (x != null
			           && x.equals(y));
	}

	@Override
	public int hashCode(Object x) throws HibernateException {
		// Assumes x is non-null, unlike equals.
		return x.hashCode();
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException,
			SQLException {
		try {
			String result = rs.getString(names[0]);
			if(result == null)
				return null;
			return new Utf8(result);
		}
		catch (Exception e) {
			// Any failure, including an empty names array, is rethrown as SQLException carrying
			// only the message.
			throw new SQLException(e.getMessage());
		}
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException,
			SQLException {
		if (value != null) {
			Utf8 data = (Utf8) value;
			st.setString(index, data.toString());
		}
		else {
			// A null value is bound as SQL NULL of the VARCHAR type declared in sqlTypes.
			st.setNull(index, sqlTypes()[0]);
		}
	}

	@Override
	public Class returnedClass() {
		return Utf8.class;
	}



	@Override
	public int[] sqlTypes() {
		return new int[]{Types.VARCHAR};
	}

}
