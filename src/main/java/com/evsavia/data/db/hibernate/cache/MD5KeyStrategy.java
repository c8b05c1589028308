/*
 * Turns a cache key object into the hex MD5 digest of its toString text. Keys of any length
 * therefore map to a fixed-length string.
 */
package com.evsavia.data.db.hibernate.cache;

import com.googlecode.hibernate.memcached.AbstractKeyStrategy;
import com.twmacinta.util.MD5;

import java.io.UnsupportedEncodingException;

/**
 * A key transformation strategy based on MD5 hashes.
 */
public class MD5KeyStrategy extends AbstractKeyStrategy
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String transformKeyObject(Object object)
	{

		MD5 md5 = new MD5();
		String strKey;
		try
		{
			String strObject = object.toString();
			md5.Update(strObject, null);
		}
		catch (UnsupportedEncodingException e)
		{
			// On an encoding failure the key becomes null instead of throwing.
			return null;
		}
		strKey = md5.asHex();
		return strKey;
	}


}
